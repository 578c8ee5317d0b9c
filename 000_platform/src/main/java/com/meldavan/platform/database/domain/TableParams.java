/*
 * Collects a table name, column values, columns to fill with the database's sysdate, and equality
 * conditions, then renders them as insert, update or select SQL with named parameters. Values bind
 * as :v_column and conditions as :w_column, so one column can appear in both SET and WHERE without
 * a clash. getParams builds the matching map. Every name must match NAME, and column names are
 * lowercased, so "Name" and "NAME" are one entry. The SQL getters and getParams read the current
 * maps, so call them after all add calls.
 */
package com.meldavan.platform.database.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 单表 DML 的参数：表名、要写的列值、取数据库时间的列、where 条件（列 = 值，以 and 连接）。<br>
 * EOTDao.executeInsert/executeUpdate/executeSelect(TableParams) 用 getInsertSql()/getUpdateSql()/
 * getSelectSql() 生成的语句（:name 参数）和 getParams() 执行。
 */
public class TableParams implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 表名、列名只允许标识符，防止拼出别的语句 */
	private static final Pattern NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_$#.]*");

	private static final String VALUE_PREFIX = "v_";

	private static final String WHERE_PREFIX = "w_";

	private final String tableName;

	/** 列 -> 值（保持加入顺序） */
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	/** 取 sysdate 的列 */
	private final List<String> sysdateColumns = new ArrayList<String>();

	/** where 列 -> 值 */
	private final Map<String, Object> wheres = new LinkedHashMap<String, Object>();

	public TableParams(String tableName) {
		this.tableName = checkName(tableName);
	}

	private static String checkName(String name) {
		if (name == null || !NAME.matcher(name).matches()) {
			throw new IllegalArgumentException("非法的表名或列名：" + name);
		}
		return name;
	}

	/** 设置列值；值为 null 时写 null（select 时不用） */
	public void addValue(String column, Object value) {
		String col = checkName(column).toLowerCase();
		// A column lives in at most one of values and sysdateColumns. A plain value removes an
		// earlier sysdate marking, and addSysdateValue does the reverse, so the last call wins.
		sysdateColumns.remove(col);
		values.put(col, value);
	}

	/** 该列取数据库时间 sysdate */
	public void addSysdateValue(String column) {
		String col = checkName(column).toLowerCase();
		values.remove(col);
		// The contains check keeps a column from being rendered twice.
		if (!sysdateColumns.contains(col)) {
			sysdateColumns.add(col);
		}
	}

	/** 增加 where 条件 列 = 值；值为 null 时为 列 is null */
	public void addWheres(String column, Object value) {
		// Adding the same column again replaces its value but keeps its first position in the
		// where clause, because LinkedHashMap keeps insertion order on re-put.
		wheres.put(checkName(column).toLowerCase(), value);
	}

	public String getTableName() {
		return tableName;
	}

	public Map<String, Object> getValues() {
		return values;
	}

	public List<String> getSysdateColumns() {
		return sysdateColumns;
	}

	public Map<String, Object> getWheres() {
		return wheres;
	}

	/** insert into 表(列...) values(:v_列..., sysdate...) */
	public String getInsertSql() {
		// With both empty the statement would be "insert into t() values()", so it fails early
		// instead.
		if (values.isEmpty() && sysdateColumns.isEmpty()) {
			throw new IllegalStateException("表" + tableName + "没有要插入的列");
		}
		// Plain values come first, then sysdate columns, each in the order they were added.
		// Example: addValue("NAME","x") and addSysdateValue("CDATE") give insert into
		// t(name,cdate) values(:v_name,sysdate).
		StringBuilder cols = new StringBuilder();
		StringBuilder vals = new StringBuilder();
		for (String col : values.keySet()) {
			append(cols, vals, col, ":" + VALUE_PREFIX + col);
		}
		for (String col : sysdateColumns) {
			append(cols, vals, col, "sysdate");
		}
		return "insert into " + tableName + "(" + cols + ") values(" + vals + ")";
	}

	private static void append(StringBuilder cols, StringBuilder vals, String col, String val) {
		// The comma goes into both builders together, which keeps the column list and the value
		// list aligned.
		if (cols.length() > 0) {
			cols.append(",");
			vals.append(",");
		}
		cols.append(col);
		vals.append(val);
	}

	/** update 表 set 列=:v_列... where ... */
	public String getUpdateSql() {
		if (values.isEmpty() && sysdateColumns.isEmpty()) {
			throw new IllegalStateException("表" + tableName + "没有要更新的列");
		}
		StringBuilder sets = new StringBuilder();
		for (String col : values.keySet()) {
			sets.append(sets.length() > 0 ? "," : "").append(col).append("=:").append(VALUE_PREFIX).append(col);
		}
		for (String col : sysdateColumns) {
			sets.append(sets.length() > 0 ? "," : "").append(col).append("=sysdate");
		}
		// An empty wheres map makes getWhereSql return "", and the update then has no where
		// clause.
		return "update " + tableName + " set " + sets + getWhereSql();
	}

	/** select * from 表 where ... */
	public String getSelectSql() {
		return "select * from " + tableName + getWhereSql();
	}

	private String getWhereSql() {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, Object> e : wheres.entrySet()) {
			// Example: wheres {id=5, del=null} gives " where id=:w_id and del is null".
			sb.append(sb.length() == 0 ? " where " : " and ").append(e.getKey());
			// A null value is written as "is null" because "= null" never matches in SQL.
			// getParams skips it as well, so no placeholder is left unbound.
			if (e.getValue() == null) {
				sb.append(" is null");
			} else {
				sb.append("=:").append(WHERE_PREFIX).append(e.getKey());
			}
		}
		return sb.toString();
	}

	/** 上面语句的参数（列值 v_列，条件 w_列） */
	public Map<String, Object> getParams() {
		Map<String, Object> params = new HashMap<String, Object>();
		// Null column values are kept so that the statement binds null. Sysdate columns need no
		// parameter.
		for (Map.Entry<String, Object> e : values.entrySet()) {
			params.put(VALUE_PREFIX + e.getKey(), e.getValue());
		}
		for (Map.Entry<String, Object> e : wheres.entrySet()) {
			// Null conditions are left out because getWhereSql wrote no placeholder for them.
			if (e.getValue() != null) {
				params.put(WHERE_PREFIX + e.getKey(), e.getValue());
			}
		}
		return params;
	}
}
