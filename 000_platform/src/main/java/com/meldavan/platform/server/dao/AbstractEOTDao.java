/*
 * Gives each DAO subclass Hibernate reads and writes on the current session of the sessionFactory
 * bean. Key and property lookups build HQL with the named parameters p0, p1 and so on, optionally
 * with pessimistic locks. Raw SQL is translated by EOTOracleJoins.toAnsi and runs after the
 * session is flushed; each row becomes an EOTMap or a bean. When the database cannot type a bare
 * parameter, the SQL is rewritten with CASTs and run once more. Parameter names are matched
 * exactly first and then ignoring case.
 */
package com.meldavan.platform.server.dao;

import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Clob;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.LockOptions;
import org.hibernate.NonUniqueObjectException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.transform.Transformers;
import org.slf4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.database.domain.TableParams;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;

/**
 * DAO 基类：通用的按键/属性查找（可加行锁）、HQL、SQL（:name 参数，行为 EOTMap，数值为 BigDecimal）、
 * 表级 DML、高级查询与 MyBatis 访问。子类给出实体类与日志。
 */
public abstract class AbstractEOTDao implements EOTDao, InitializingBean {

	/**
	 * With required = false the bean is created even when no sessionFactory exists, but every
	 * session-based method then throws NullPointerException.
	 */
	@Autowired(required = false)
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	@Autowired(required = false)
	@Qualifier("eOTMybatisDaoImp")
	private EOTMybatisDaoImp myBatisDao;

	/** 本 DAO 的实体类，通用查找用它 */
	public abstract Class getEntityClass();

	public abstract Logger getLog();

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the session bound to the current transaction context, so callers must run inside a
	 * transaction set up for this sessionFactory.
	 */
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	/** Spring 注入完成后的初始化钩子 */
	protected void initDao() {
	}

	/**
	 * Spring calls this once after injection. Subclasses extend initDao() instead of overriding
	 * this method.
	 */
	public void afterPropertiesSet() throws Exception {
		initDao();
	}

	public EOTMybatisDaoImp getMyBatisDao() {
		return myBatisDao;
	}

	// ------------------------------------------------------------------ 按键/属性查找

	public Object findByPK(Class cls, String pkProperty, Object id) {
		return findOne(cls, pkProperty, id, null);
	}

	public Object findByPKWithLock(Class cls, String pkProperty, Object id) {
		// UPGRADE takes a pessimistic write lock that is held until the transaction ends.
		return findOne(cls, pkProperty, id, LockOptions.UPGRADE);
	}

	public Object findByPKWithLockSkipLocked(Class cls, String pkProperty, Object id) throws Exception {
		LockOptions lock = new LockOptions(LockMode.PESSIMISTIC_WRITE);
		// Rows locked by other transactions are skipped instead of waited for, where the dialect
		// supports it, so the result can be null even though the row exists.
		lock.setTimeOut(LockOptions.SKIP_LOCKED);
		return findOne(cls, pkProperty, id, lock);
	}

	/**
	 * 按主键取（pkProperty 是主键属性，大小写不论，或不是映射属性如列名 "employeeid" 时用 session.get），
	 * 否则按该属性查第一条
	 */
	private Object findOne(Class cls, String pkProperty, Object id, LockOptions lock) {
		if (id == null) {
			return null;
		}
		ClassMetadata md = sessionFactory.getClassMetadata(cls);
		// Example: with identifier property employeeId, a pkProperty of "EMPLOYEEID" matches
		// ignoring case and uses session.get. A mapped non-key property such as "code" falls
		// through to a property query. Entities without Hibernate metadata also take the
		// property-query path.
		if (md != null && md.getIdentifierPropertyName() != null && (pkProperty == null
				|| pkProperty.equalsIgnoreCase(md.getIdentifierPropertyName()) || !isMappedProperty(md, pkProperty))) {
			// The id is converted by EOTQueryHelper.convert to the identifier's Java type before
			// the lookup, because session.get needs a key of that type.
			Serializable key = (Serializable) EOTQueryHelper.convert(id, md.getIdentifierType().getReturnedClass());
			return lock == null ? getCurrentSession().get(cls, key) : getCurrentSession().get(cls, key, lock);
		}
		// Only the first match is returned. The query has no order by, so with several matching
		// rows the choice follows database order.
		List list = findByPropertyImp(cls, pkProperty, id, lock);
		return list.isEmpty() ? null : list.get(0);
	}

	private static boolean isMappedProperty(ClassMetadata md, String property) {
		// Exact, case-sensitive comparison. Hibernate does not include the identifier in
		// getPropertyNames().
		for (String p : md.getPropertyNames()) {
			if (p.equals(property)) {
				return true;
			}
		}
		return false;
	}

	public List findByProperty(Class cls, String property, Object value) {
		return findByPropertyImp(cls, property, value, null);
	}

	public List findByPropertyWithLock(Class cls, String property, Object value) {
		return findByPropertyImp(cls, property, value, LockOptions.UPGRADE);
	}

	private List findByPropertyImp(Class cls, String property, Object value, LockOptions lock) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(property, value);
		return findByParamMapsImp(cls, map, lock);
	}

	public List findByParamMaps(Class cls, Map<String, Object> propertyValues) {
		return findByParamMapsImp(cls, propertyValues, null);
	}

	public List findByParamMapWithLock(Class cls, Map<String, Object> propertyValues) {
		return findByParamMapsImp(cls, propertyValues, LockOptions.UPGRADE);
	}

	private List findByParamMapsImp(Class cls, Map<String, Object> propertyValues, LockOptions lock) {
		if (cls == null) {
			cls = getEntityClass();
		}
		StringBuilder hql = new StringBuilder("from ").append(cls.getName()).append(" model");
		Map<String, Object> params = new HashMap<String, Object>();
		// Example: {status=null, name="x"} iterated in that order gives "from X model where
		// model.status is null and model.name = :p1". The counter also advances for null values,
		// so parameter names can skip numbers. Clause order follows map iteration order.
		int i = 0;
		if (propertyValues != null) {
			for (Map.Entry<String, Object> e : propertyValues.entrySet()) {
				hql.append(i == 0 ? " where " : " and ");
				String key = mappedPath(cls, e.getKey());
				// Keys may already carry the "model." prefix; it is added only when absent.
				String prop = key.startsWith("model.") ? key : "model." + key;
				// A null value becomes "is null", because "= null" never matches in SQL.
				if (e.getValue() == null) {
					hql.append(prop).append(" is null");
				} else {
					String name = "p" + i;
					hql.append(prop).append(" = :").append(name);
					// The target type is looked up with the original key, not the remapped path.
					// propertyType gives null for dotted paths, so those values are converted with
					// a null target type.
					params.put(name, EOTQueryHelper.convert(e.getValue(), propertyType(cls, e.getKey())));
				}
				i++;
			}
		}
		Query query = getCurrentSession().createQuery(hql.toString());
		bindParams(query, params);
		if (lock != null) {
			// A fresh LockOptions copies the mode and timeout and applies the mode to the alias
			// "model". The shared UPGRADE constant is never modified.
			LockOptions lo = new LockOptions(lock.getLockMode());
			lo.setTimeOut(lock.getTimeOut());
			lo.setAliasSpecificLockMode("model", lock.getLockMode());
			query.setLockOptions(lo);
		}
		return query.list();
	}

	/** "关联.主键" 而该关联未映射（@Transient，如 priceAlter.pralterid）时改为本实体上同名的属性（pralterid） */
	private String mappedPath(Class cls, String property) {
		// The property is returned unchanged when it has no dot, the class has no metadata, the
		// head is itself mapped (a real association path), or the tail is neither a mapped
		// property nor the identifier.
		String p = property.startsWith("model.") ? property.substring(6) : property;
		int dot = p.indexOf('.');
		ClassMetadata md = sessionFactory.getClassMetadata(cls);
		if (dot < 0 || md == null) {
			return property;
		}
		String head = p.substring(0, dot);
		String tail = p.substring(dot + 1);
		List<String> mapped = java.util.Arrays.asList(md.getPropertyNames());
		if (mapped.contains(head) || !(mapped.contains(tail) || tail.equals(md.getIdentifierPropertyName()))) {
			return property;
		}
		// Declared fields are searched up the class hierarchy because the unmapped field may sit
		// on a superclass. The rewrite happens only when that field's type is mapped and its
		// identifier equals the tail.
		for (Class c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				ClassMetadata hm = sessionFactory.getClassMetadata(c.getDeclaredField(head).getType());
				return hm != null && tail.equals(hm.getIdentifierPropertyName()) ? tail : property;
			} catch (NoSuchFieldException e) {
				// 再找父类
			}
		}
		return property;
	}

	/** 实体属性的 Java 类型（取不到时为 null） */
	protected Class propertyType(Class cls, String property) {
		try {
			String p = property.startsWith("model.") ? property.substring(6) : property;
			ClassMetadata md = sessionFactory.getClassMetadata(cls);
			if (md == null) {
				return null;
			}
			if (p.equals(md.getIdentifierPropertyName())) {
				return md.getIdentifierType().getReturnedClass();
			}
			if (p.indexOf('.') < 0) {
				return md.getPropertyType(p).getReturnedClass();
			}
		} catch (RuntimeException e) {
			// 路径属性或未映射属性：不转换
		}
		return null;
	}

	/**
	 * Always queries getEntityClass(), and marks each loaded entity DBSTATUS_SAVED before
	 * returning it.
	 */
	public List findByQueryObject(List<HighQuery> querylist) {
		Class cls = getEntityClass();
		Criteria criteria = getCurrentSession().createCriteria(cls);
		new EOTQueryHelper(sessionFactory, cls).apply(criteria, querylist);
		List list = criteria.list();
		for (Object o : list) {
			if (o instanceof EOTEntity) {
				((EOTEntity) o).setDbStatus(EOTConstant.DBSTATUS_SAVED);
			}
		}
		return list;
	}

	public List<EOTEntity> find(String hql) throws Exception {
		return getCurrentSession().createQuery(hql).list();
	}

	// ------------------------------------------------------------------ HQL

	public List executeHqlSelect(String hql) throws Exception {
		return executeHqlSelect(hql, null, null);
	}

	public List executeHqlSelect(String hql, Map params) throws Exception {
		return executeHqlSelect(hql, params, null);
	}

	public List executeHqlSelect(String hql, Map params, Class cls) throws Exception {
		Query query = getCurrentSession().createQuery(hql);
		bindParams(query, params);
		// The alias-to-bean transformer is applied only to queries that start with "select", and
		// the select aliases must match property names of cls. For a plain "from" query the
		// entities are returned as they are and cls is ignored.
		if (cls != null && hql.trim().toLowerCase(Locale.ROOT).startsWith("select")) {
			query.setResultTransformer(Transformers.aliasToBean(cls));
		}
		return query.list();
	}

	public List executeHqlSelectWithLock(String hql, Map params, String lockAlias) throws Exception {
		Query query = getCurrentSession().createQuery(hql);
		bindParams(query, params);
		// The write lock is the default for every alias. lockAlias additionally sets it explicitly
		// for that one alias.
		LockOptions lo = new LockOptions(LockMode.PESSIMISTIC_WRITE);
		if (lockAlias != null) {
			lo.setAliasSpecificLockMode(lockAlias, LockMode.PESSIMISTIC_WRITE);
		}
		query.setLockOptions(lo);
		return query.list();
	}

	public int executeHqlUpdate(String hql) {
		return executeHqlUpdate(hql, null);
	}

	public int executeHqlUpdate(String hql, Map params) {
		Query query = getCurrentSession().createQuery(hql);
		bindParams(query, params);
		return query.executeUpdate();
	}

	// ------------------------------------------------------------------ SQL

	public List executeSelect(String sql) throws Exception {
		return executeSelect(sql, null, null);
	}

	public List executeSelect(String sql, Map params) throws Exception {
		return executeSelect(sql, params, null);
	}

	/** 行为 EOTMap（键为小写列名，数值为 BigDecimal）；给出 rowClass 时按列名填充该类的属性 */
	public List executeSelect(String sql, Map params, Class rowClass) throws Exception {
		List rows;
		// The translated SQL is used for the query, the retry and the error log.
		sql = EOTOracleJoins.toAnsi(sql);
		try {
			// 本事务里 save/update 过的记录先写到库里，SQL 才看得到（Hibernate 4 的原生 SQL 不自动 flush）
			getCurrentSession().flush();
			SQLQuery query = getCurrentSession().createSQLQuery(sql);
			bindParams(query, params);
			query.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
			// Only the unknown-type error triggers a retry with CAST-wrapped parameters, and the
			// retry is attempted once. Any other error, or a failure of the retry, goes to the
			// outer catch.
			try {
				rows = query.list();
			} catch (RuntimeException untyped) {
				if (!isUnknownParamType(untyped)) {
					throw untyped;
				}
				query = getCurrentSession().createSQLQuery(typedParams(sql, params));
				bindParams(query, params);
				query.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
				rows = query.list();
			}
		} catch (RuntimeException e) {
			// Each runtime failure is logged with the SQL and rethrown as an EOTException carrying
			// the innermost message, which an action's messageOf then picks up for the user.
			getLog().error("sql failed: " + sql, e);
			throw new EOTException(rootMessage(e), e);
		}
		List result = new ArrayList(rows.size());
		for (Object o : rows) {
			EOTMap row = toRow((Map) o);
			// A null rowClass, or any Map type, returns the EOTMap itself; any other class is
			// built through toBean.
			result.add(rowClass == null || Map.class.isAssignableFrom(rowClass) ? row : toBean(row, rowClass));
		}
		return result;
	}

	/**
	 * Delegates unchanged to executeSelect.
	 */
	public List excuteSelect(String sql) throws Exception {
		return executeSelect(sql, null, null);
	}

	public List excuteSelect(String sql, Map params) throws Exception {
		return executeSelect(sql, params, null);
	}

	public List excuteSelect(String sql, Map params, Class rowClass) throws Exception {
		return executeSelect(sql, params, rowClass);
	}

	public int executeUpdate(String sql) throws Exception {
		return executeUpdate(sql, null);
	}

	public int executeUpdate(String sql, Map params) throws Exception {
		sql = EOTOracleJoins.toAnsi(sql);
		try {
			// Flushes first for the same reason as executeSelect, so the statement sees pending
			// inserts and updates of this transaction.
			getCurrentSession().flush();
			SQLQuery query = getCurrentSession().createSQLQuery(sql);
			bindParams(query, params);
			try {
				// Returns the number of affected rows.
				return query.executeUpdate();
			} catch (RuntimeException untyped) {
				if (!isUnknownParamType(untyped)) {
					throw untyped;
				}
				query = getCurrentSession().createSQLQuery(typedParams(sql, params));
				bindParams(query, params);
				return query.executeUpdate();
			}
		} catch (RuntimeException e) {
			getLog().error("sql failed: " + sql, e);
			throw new EOTException(rootMessage(e), e);
		}
	}

	/** data 与 params 合在一起绑定（params 优先） */
	public int executeUpdate(String sql, Map data, Map params) throws Exception {
		// Example: data {a=1, b=2} with params {b=3} binds a=1 and b=3.
		Map all = new HashMap();
		if (data != null) {
			all.putAll(data);
		}
		if (params != null) {
			all.putAll(params);
		}
		return executeUpdate(sql, all);
	}

	public void excuteUpdate(String sql) throws Exception {
		executeUpdate(sql, null);
	}

	public void excuteUpdate(String sql, Map params) throws Exception {
		executeUpdate(sql, params);
	}

	/**
	 * Deletes go through executeUpdate, and the row count is dropped.
	 */
	public void executeDelete(String sql) throws Exception {
		executeUpdate(sql, null);
	}

	public void executeDelete(String sql, Map params) throws Exception {
		executeUpdate(sql, params);
	}

	public void excuteDelete(String sql) throws Exception {
		executeUpdate(sql, null);
	}

	public void excuteDelete(String sql, Map params) throws Exception {
		executeUpdate(sql, params);
	}

	// ------------------------------------------------------------------ 表级 DML

	public List executeSelect(TableParams tableParams) throws Exception {
		// Each operation uses the statement TableParams built for it, together with the single
		// shared parameter map.
		return executeSelect(tableParams.getSelectSql(), tableParams.getParams());
	}

	public int executeUpdate(TableParams tableParams) throws Exception {
		return executeUpdate(tableParams.getUpdateSql(), tableParams.getParams());
	}

	public void executeInsert(TableParams tableParams) throws Exception {
		executeUpdate(tableParams.getInsertSql(), tableParams.getParams());
	}

	// ------------------------------------------------------------------ 写

	public void save(Object entity) {
		getCurrentSession().save(entity);
	}

	public void update(Object entity) {
		try {
			getCurrentSession().update(entity);
		} catch (NonUniqueObjectException e) {
			// 会话中已有同一主键的另一实例（调用方改的是它的副本）：把副本合并到它上面
			getCurrentSession().merge(entity);
		}
	}

	public void updateImp(Object entity) throws Exception {
		update(entity);
	}

	public void delete(Object entity) {
		try {
			getCurrentSession().delete(entity);
		} catch (NonUniqueObjectException e) {
			// merge returns the instance the session already holds for that key, and that managed
			// instance is the one deleted.
			getCurrentSession().delete(getCurrentSession().merge(entity));
		}
	}

	public void saveOrUpdate(Object entity) {
		getCurrentSession().saveOrUpdate(entity);
	}

	public void flush() throws Exception {
		getCurrentSession().flush();
	}

	// ------------------------------------------------------------------ 基础

	public Date getServerSysDate() {
		// Oracle-style SQL that reads the database clock, not the JVM clock.
		return (Date) getCurrentSession().createSQLQuery("select sysdate from dual").uniqueResult();
	}

	public Date getTruncServerSysDate() {
		// trunc drops the time part, which gives midnight of the database's current day.
		return (Date) getCurrentSession().createSQLQuery("select trunc(sysdate) from dual").uniqueResult();
	}

	// ------------------------------------------------------------------ 工具

	/** 绑定查询里出现的命名参数（键先精确、再忽略大小写匹配；集合/数组用于 in (:x)） */
	protected static void bindParams(Query query, Map params) {
		// Only names that occur in the query are bound. Extra map entries are ignored, and a name
		// missing from the map is bound to null.
		for (String name : query.getNamedParameters()) {
			Object v = lookup(params, name);
			if (v instanceof Collection) {
				query.setParameterList(name, (Collection) v);
			} else if (v instanceof Object[]) {
				query.setParameterList(name, (Object[]) v);
			} else {
				query.setParameter(name, v);
			}
		}
	}

	private static Object lookup(Map params, String name) {
		if (params == null) {
			return null;
		}
		// containsKey is checked first, so a key mapped to null is used as it is rather than
		// falling back to the case-insensitive scan. When several keys differ only in case, the
		// first one in map iteration order wins.
		if (params.containsKey(name)) {
			return params.get(name);
		}
		for (Object k : params.keySet()) {
			if (k != null && name.equalsIgnoreCase(k.toString())) {
				return params.get(k);
			}
		}
		return null;
	}

	/** 一行结果转为 EOTMap：列名小写，整数/浮点转 BigDecimal（同 Oracle NUMBER），CLOB 转字符串 */
	static EOTMap toRow(Map src) throws Exception {
		EOTMap row = new EOTMap();
		for (Object o : src.entrySet()) {
			Map.Entry e = (Map.Entry) o;
			Object v = e.getValue();
			// Example: Integer 5 becomes BigDecimal 5, and Double 1.5 becomes 1.5. Going through
			// the string form avoids the long binary expansion that new BigDecimal(double) would
			// produce.
			if (v instanceof Number && !(v instanceof java.math.BigDecimal)) {
				v = new java.math.BigDecimal(v.toString());
			} else if (v instanceof Clob) {
				Clob c = (Clob) v;
				// Reads the whole CLOB in one piece; CLOB positions start at 1.
				v = c.getSubString(1, (int) c.length());
			}
			// Columns whose names differ only in case collapse into one key, and the last one
			// wins.
			row.put(String.valueOf(e.getKey()).toLowerCase(Locale.ROOT), v);
		}
		return row;
	}

	/** 按列名（忽略大小写）填充 bean 属性 */
	static Object toBean(Map row, Class cls) throws Exception {
		// cls must have an accessible no-argument constructor.
		Object bean = cls.newInstance();
		Map<String, Object> lower = new LinkedHashMap<String, Object>();
		for (Object o : row.entrySet()) {
			Map.Entry e = (Map.Entry) o;
			lower.put(String.valueOf(e.getKey()).toLowerCase(Locale.ROOT), e.getValue());
		}
		// Only properties that have a setter and whose lower-cased name matches a column are set.
		// Columns without a matching property are ignored, and unmatched properties keep their
		// defaults.
		for (PropertyDescriptor pd : BeanUtils.getPropertyDescriptors(cls)) {
			Method w = pd.getWriteMethod();
			String key = pd.getName().toLowerCase(Locale.ROOT);
			if (w != null && lower.containsKey(key)) {
				w.invoke(bean, EOTQueryHelper.convert(lower.get(key), pd.getPropertyType()));
			}
		}
		if (bean instanceof EOTEntity) {
			((EOTEntity) bean).setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}
		return bean;
	}

	/**
	 * H2 (not Oracle) cannot type a bare parameter in a select list ("insert into t select :usemm, ... from ...",
	 * error 50004 "Unknown data type"); such a statement is prepared again by typedParams
	 */
	static boolean isUnknownParamType(Throwable e) {
		// Walks the cause chain, stopping on a self-cause, because the SQLException reaches this
		// point wrapped in Hibernate exceptions.
		for (Throwable t = e; t != null; t = t.getCause() == t ? null : t.getCause()) {
			if (t instanceof java.sql.SQLException && ((java.sql.SQLException) t).getErrorCode() == 50004) {
				return true;
			}
		}
		return false;
	}

	/** 每个单值命名参数 :x 写成 CAST(:x AS 按值的类型)，字符串常量里的不动 */
	static String typedParams(String sql, Map params) {
		StringBuilder sb = new StringBuilder();
		boolean quoted = false;
		// Example: "select :n, :s from t where id in (:ids) and c = 'a:b'" with n=5, s="x" and ids
		// a list becomes "select CAST(:n AS BIGINT), CAST(:s AS VARCHAR) from t where id in (:ids)
		// and c = 'a:b'".
		for (int i = 0; i < sql.length(); i++) {
			char c = sql.charAt(i);
			if (c == '\'') {
				quoted = !quoted;
			}
			int j = i + 1;
			if (!quoted && c == ':' && j < sql.length() && Character.isJavaIdentifierStart(sql.charAt(j))
					&& (i == 0 || sql.charAt(i - 1) != ':')) {
				while (j < sql.length() && Character.isJavaIdentifierPart(sql.charAt(j))) {
					j++;
				}
				String name = sql.substring(i + 1, j);
				Object v = lookup(params, name);
				if (v instanceof Collection || v instanceof Object[]) {
					sb.append(':').append(name);
				} else {
					String type = v instanceof java.math.BigDecimal || v instanceof Double || v instanceof Float ? "NUMERIC"
							: v instanceof Number ? "BIGINT" : v instanceof Date ? "TIMESTAMP" : "VARCHAR";
					sb.append("CAST(:").append(name).append(" AS ").append(type).append(')');
				}
				// i moves to the last character of the name, and the loop's i++ then steps past
				// it.
				i = j - 1;
				continue;
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Unlike messageOf, this ignores EOTException and always takes the innermost cause. It falls
	 * back to e.toString() when that cause's message is null.
	 */
	static String rootMessage(Throwable e) {
		Throwable t = e;
		while (t.getCause() != null && t.getCause() != t) {
			t = t.getCause();
		}
		return t.getMessage() != null ? t.getMessage() : e.toString();
	}
}
