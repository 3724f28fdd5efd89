package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding compiler generates it: it hands on to this module's
 * mapper, which brings in the mappers of the libraries it depends on through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garnodor.DataBinderMapperImpl());
  }
}
