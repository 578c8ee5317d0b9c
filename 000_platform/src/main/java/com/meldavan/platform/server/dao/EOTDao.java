/*
 * Declares the persistence operations the service layer calls: entity lookups by primary key, by
 * one property or by a property map, each with row-locking variants; HQL and native SQL selects
 * and updates with named :name parameters; table-level select, update and insert driven by
 * TableParams; entity writes; and reads of the database clock. Several operations come in two
 * spellings, execute and excute, with matching parameter lists. Most query and SQL methods declare
 * Exception, so callers must handle or propagate it.
 */
package com.meldavan.platform.server.dao;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.database.domain.TableParams;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 服务层看到的持久化接口：按主键/属性查找（可加行锁）、HQL、SQL（:name 参数，行为 EOTMap）、表级 DML 与写操作
 */
public interface EOTDao {

	// ---- 按键查找 ----
	Object findByPK(Class cls, String pkProperty, Object id);

	/** select ... for update */
	Object findByPKWithLock(Class cls, String pkProperty, Object id);

	/** select ... for update skip locked：被他人锁住时返回 null */
	Object findByPKWithLockSkipLocked(Class cls, String pkProperty, Object id) throws Exception;

	/**
	 * Returns a List rather than one object because several rows may share the property value.
	 */
	List findByProperty(Class cls, String property, Object value);

	List findByPropertyWithLock(Class cls, String property, Object value);

	/**
	 * Each map entry pairs a property name with the value that property must have.
	 */
	List findByParamMaps(Class cls, Map<String, Object> propertyValues);

	List findByParamMapWithLock(Class cls, Map<String, Object> propertyValues);

	/** 用本 DAO 的实体类按高级查询条件查找 */
	List findByQueryObject(List<HighQuery> querylist);

	List<EOTEntity> find(String hql) throws Exception;

	// ---- HQL ----
	List executeHqlSelect(String hql) throws Exception;

	List executeHqlSelect(String hql, Map params) throws Exception;

	List executeHqlSelect(String hql, Map params, Class cls) throws Exception;

	/**
	 * Like the three-argument HQL select, but also takes the alias of the entity to lock.
	 */
	List executeHqlSelectWithLock(String hql, Map params, String lockAlias) throws Exception;

	int executeHqlUpdate(String hql);

	int executeHqlUpdate(String hql, Map params);

	// ---- SQL（命名参数 :name） ----
	List executeSelect(String sql) throws Exception;

	List executeSelect(String sql, Map params) throws Exception;

	List executeSelect(String sql, Map params, Class rowClass) throws Exception;

	/**
	 * Declared with the same parameter lists as the executeSelect methods above.
	 */
	List excuteSelect(String sql) throws Exception;

	List excuteSelect(String sql, Map params) throws Exception;

	List excuteSelect(String sql, Map params, Class rowClass) throws Exception;

	int executeUpdate(String sql) throws Exception;

	int executeUpdate(String sql, Map params) throws Exception;

	/**
	 * Takes two maps, data and params, where the other executeUpdate overloads take at most one.
	 */
	int executeUpdate(String sql, Map data, Map params) throws Exception;

	void excuteUpdate(String sql) throws Exception;

	void excuteUpdate(String sql, Map params) throws Exception;

	void executeDelete(String sql) throws Exception;

	void executeDelete(String sql, Map params) throws Exception;

	void excuteDelete(String sql) throws Exception;

	void excuteDelete(String sql, Map params) throws Exception;

	// ---- 表级 DML ----
	List executeSelect(TableParams tableParams) throws Exception;

	int executeUpdate(TableParams tableParams) throws Exception;

	void executeInsert(TableParams tableParams) throws Exception;

	// ---- 写 ----
	void save(Object entity);

	void update(Object entity);

	void updateImp(Object entity) throws Exception;

	void delete(Object entity);

	void saveOrUpdate(Object entity);

	void flush() throws Exception;

	// ---- 基础 ----
	/** 数据库时间 sysdate */
	Date getServerSysDate();

	/** 数据库日期 trunc(sysdate) */
	Date getTruncServerSysDate();

	/**
	 * Exposes the Hibernate SessionFactory directly, for work the methods above do not cover.
	 */
	SessionFactory getSessionFactory();
}
