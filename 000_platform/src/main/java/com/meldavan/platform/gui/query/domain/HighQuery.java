package com.meldavan.platform.gui.query.domain;

import java.io.Serializable;

/**
 * One query criterion, sent to the server in the list "querylist".
 * <ul>
 * <li>properties: the property path ("goods.goodsid", "model.entryid", an expression such as
 * "nvl(model.agentid,-1)"), or for a named-parameter criterion the parameter (":goodsid");</li>
 * <li>type: the operator ("=", "&lt;&gt;", "&gt;", "&gt;=", "&lt;", "&lt;=", "like", "in" with a List value,
 * "eqOrIsNull", "范围" = between value1 and value2), or a pseudo type: "sql_wheres" (value1 is a raw
 * where fragment, {alias} stands for the query alias), "sql_orderByClause" (properties is the
 * ORDER BY list), "params" (value1 is a map of statement parameters);</li>
 * <li>value1, value2: the value (value2 the upper bound of a range); classType: the class of the
 * value; select: the criterion is in use; wheres: the where fragment of a named-parameter
 * criterion, where the value is bound to the parameter in properties.</li>
 * </ul>
 */
public class HighQuery<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_EQUAL = "=";
	public static final String TYPE_RANGE = "范围";
	public static final String TYPE_SQL_WHERES = "sql_wheres";
	public static final String TYPE_ORDERBY = "sql_orderByClause";

	private String properties;
	private String type = TYPE_EQUAL;
	private Object value1;
	private Object value2;
	private Class classType;
	private boolean select;
	/** the name of the field this criterion fills in its query object */
	private String fieldname;
	private String wheres;

	public HighQuery() {
	}

	/** A criterion on the field that holds it; its property is the field name. */
	public HighQuery(Class classType) {
		this.classType = classType;
	}

	/** A criterion on another property path, e.g. "inputMan.employeeId". */
	public HighQuery(Class classType, String properties) {
		this.classType = classType;
		this.properties = properties;
	}

	/** A named parameter (":goodsid") bound into a raw where fragment. */
	public HighQuery(Class classType, String paramName, String wheres) {
		this.classType = classType;
		this.properties = paramName;
		this.wheres = wheres;
	}

	/** An active "=" criterion. */
	public static HighQuery createHighQuery(String properties, Object value) {
		return createHighQuery(properties, TYPE_EQUAL, value);
	}

	/** An active range criterion: value1 <= property <= value2. */
	public static HighQuery createHighQuery(String properties, Object value1, Object value2) {
		HighQuery q = createHighQuery(properties, TYPE_RANGE, value1);
		q.setValue2(value2);
		return q;
	}

	/** An active criterion of the given type. */
	public static HighQuery createHighQuery(String properties, String type, Object value) {
		HighQuery q = new HighQuery(value == null ? Object.class : value.getClass(), properties);
		q.setType(type);
		q.setValue1(value);
		q.setSelect(true);
		return q;
	}

	public String getProperties() {
		return properties;
	}

	public void setProperties(String properties) {
		this.properties = properties;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Object getValue1() {
		return value1;
	}

	public void setValue1(Object value1) {
		this.value1 = value1;
	}

	public Object getValue2() {
		return value2;
	}

	public void setValue2(Object value2) {
		this.value2 = value2;
	}

	public Class getClassType() {
		return classType;
	}

	public void setClassType(Class classType) {
		this.classType = classType;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public String getFieldname() {
		return fieldname != null ? fieldname : properties;
	}

	public void setFieldname(String fieldname) {
		this.fieldname = fieldname;
	}

	public String getWheres() {
		return wheres;
	}

	public void setWheres(String wheres) {
		this.wheres = wheres;
	}

	@Override
	public String toString() {
		return properties + " " + type + " " + value1 + (value2 == null ? "" : " , " + value2);
	}
}
