package com.belvifen.kqjr.bean.base;

import java.util.List;

/**
 * One page of a paged list in a reply: the page count and the rows.
 */
public class PageBean<T> {
    private int totalPages;
    private List<T> content;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }
}
