/*
 * Holds the condition set a MyBatis mapped statement reads: the Criterion items inside one
 * Criteria are joined by and, the Criteria in oredCriteria are joined by or, and an order-by text,
 * a distinct flag and a params map travel with them. A caller gets a Criteria from createCriteria
 * and chains addCriterion calls on it. Each Criterion records which of four value shapes it
 * carries (none, single, between, list), so the statement can pick the matching SQL form.
 */
package com.meldavan.platform.server.dao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MyBatis 通用条件对象（MyBatis Generator 的 Example 形式）：oredCriteria 之间为 or，Criteria 内为 and；
 * params 为 "params" 类查询条件带来的附加参数
 */
public class EOTExample {

	protected String orderByClause;

	/**
	 * There is no setter here, so this stays false unless a subclass sets it.
	 */
	protected boolean distinct;

	protected List<Criteria> oredCriteria = new ArrayList<Criteria>();

	/**
	 * Starts empty rather than null, so callers such as EOTQueryHelper.toExample can putAll into
	 * it directly.
	 */
	protected Map<String, Object> params = new HashMap<String, Object>();

	public EOTExample() {
	}

	public void setOrderByClause(String orderByClause) {
		this.orderByClause = orderByClause;
	}

	public String getOrderByClause() {
		return orderByClause;
	}

	public boolean isDistinct() {
		return distinct;
	}

	public List<Criteria> getOredCriteria() {
		return oredCriteria;
	}

	public Map<String, Object> getParams() {
		return params;
	}

	/** 第一次调用时加入 oredCriteria */
	public Criteria createCriteria() {
		Criteria criteria = new Criteria();
		// Only the first Criteria created is registered. A later call returns a new Criteria that
		// is not in oredCriteria, so conditions added to it are not visible through
		// getOredCriteria.
		if (oredCriteria.size() == 0) {
			oredCriteria.add(criteria);
		}
		return criteria;
	}

	public static class Criteria {

		protected List<Criterion> criteria = new ArrayList<Criterion>();

		protected Criteria() {
		}

		/**
		 * False for a Criteria with no conditions, for example the one createCriteria registers
		 * before any addCriterion call.
		 */
		public boolean isValid() {
			return criteria.size() > 0;
		}

		public List<Criterion> getAllCriteria() {
			return criteria;
		}

		public List<Criterion> getCriteria() {
			return criteria;
		}

		public Criteria addCriterion(String condition) {
			if (condition == null) {
				throw new RuntimeException("Value for condition cannot be null");
			}
			criteria.add(new Criterion(condition));
			return this;
		}

		/** 例：addCriterion("pkid=", 1L, "pkid") */
		public Criteria addCriterion(String condition, Object value, String property) {
			// A null value throws. An is-null test goes through the one-argument form with the
			// whole condition as text, which is how toExample handles it.
			if (value == null) {
				throw new RuntimeException("Value for " + property + " cannot be null");
			}
			criteria.add(new Criterion(condition, value));
			return this;
		}

		public Criteria addCriterion(String condition, Object value1, Object value2, String property) {
			// Both bounds are required; a one-sided range is built as a single-value >= or <=
			// condition instead, as toExample does.
			if (value1 == null || value2 == null) {
				throw new RuntimeException("Between values for " + property + " cannot be null");
			}
			criteria.add(new Criterion(condition, value1, value2));
			return this;
		}
	}

	public static class Criterion {

		private String condition;
		private Object value;
		private Object secondValue;
		private boolean noValue;
		private boolean singleValue;
		private boolean betweenValue;
		private boolean listValue;

		protected Criterion(String condition) {
			this.condition = condition;
			this.noValue = true;
		}

		protected Criterion(String condition, Object value) {
			this.condition = condition;
			this.value = value;
			// A List value makes this a list criterion, as used for in; any other value is a
			// single value. Each constructor sets exactly one of the four flags.
			if (value instanceof List<?>) {
				this.listValue = true;
			} else {
				this.singleValue = true;
			}
		}

		protected Criterion(String condition, Object value, Object secondValue) {
			this.condition = condition;
			this.value = value;
			this.secondValue = secondValue;
			this.betweenValue = true;
		}

		public String getCondition() {
			return condition;
		}

		public Object getValue() {
			return value;
		}

		public Object getSecondValue() {
			return secondValue;
		}

		public boolean isNoValue() {
			return noValue;
		}

		public boolean isSingleValue() {
			return singleValue;
		}

		public boolean isBetweenValue() {
			return betweenValue;
		}

		public boolean isListValue() {
			return listValue;
		}
	}
}
