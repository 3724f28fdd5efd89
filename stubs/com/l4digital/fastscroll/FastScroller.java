package com.l4digital.fastscroll;

/**
 * Stand-in for the FastScroll library's FastScroller (not served on Maven Central): only the
 * SectionIndexer interface that an adapter implements to give the bubble text of a position.
 */
public class FastScroller {

    public interface SectionIndexer {

        String getSectionText(int position);
    }
}
