package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stand-in for Realm's RealmQuery: conditions on the model's Java fields, read by reflection. Conditions in a
 * row are AND-ed, or() starts an alternative, beginGroup/endGroup bracket a part (so AND binds tighter than OR,
 * as in Realm). sort() orders the results whatever the place it is called in; null sorts first in ASCENDING.
 */
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    /** Open groups, innermost first; each is a list of alternatives, each a list of AND-ed conditions. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        beginGroup();
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        Field field = Realm.Store.field(clazz, fieldName);
        return add(object -> test.test(Realm.Store.get(field, object)));
    }

    private static Predicate<Object> matches(List<List<Predicate<Object>>> group) {
        return object -> group.stream().anyMatch(all -> all.stream().allMatch(condition -> condition.test(object)));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, v -> casing == Case.INSENSITIVE && v != null && value != null
                ? ((String) v).equalsIgnoreCase(value) : Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, v -> v != null && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> list = Arrays.asList(values);
        return add(fieldName, list::contains);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return add(fieldName, v -> v != null && ((Number) v).longValue() > value);
    }

    public RealmQuery<E> beginGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        return add(matches(groups.pop()));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.Store.field(clazz, fieldName);
        Comparator<Object> ascending = Comparator.comparing(object -> (Comparable<Object>) Realm.Store.get(field, object),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, matches(groups.peekLast()), order, false);
    }

    /** Results that load on this thread's looper and then call their listeners, as Realm's async query does. */
    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(realm, clazz, matches(groups.peekLast()), order, true);
    }

    public E findFirst() {
        List<E> found = realm.store.select(clazz, matches(groups.peekLast()), order);
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return realm.store.select(clazz, matches(groups.peekLast()), order).size();
    }
}
