package com.meldavan.platform.util.workflow;

import java.io.Serializable;

/**
 * Paging of a workflow task list: page size and the first row (0-based).
 */
public class Page implements Serializable {

	private static final long serialVersionUID = 1L;

	private int pageSize;
	private int first;
	private long totalCount;

	public Page(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getFirst() {
		return first;
	}

	public void setFirst(int first) {
		this.first = first;
	}

	public long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}
}
