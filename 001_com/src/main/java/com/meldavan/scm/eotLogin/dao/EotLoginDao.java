/*
 * Hibernate data access for EotLogin records, registered as bean eotLoginDao. Every operation
 * takes its Session from the injected SessionFactory through getCurrentSession, so a session must
 * already be bound to the current context, typically by a surrounding transaction. Each method
 * logs a debug line and makes one Session call or HQL query. On a RuntimeException it logs at
 * error level and rethrows the same exception unchanged. save, attachDirty and merge write,
 * attachClean reattaches, and the find methods read; none of them flushes or commits.
 */
package com.meldavan.scm.eotLogin.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.eotLogin.domain.EotLogin;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 *EotLoginDao Dao
 *
 */
@Component("eotLoginDao")
public class EotLoginDao extends AbstractEOTDao {
	
	private static final Logger log = LoggerFactory.getLogger(EotLoginDao.class);
	
	/**
	 * Field injection by the bean name sessionFactory; the setter lets code outside Spring supply
	 * a factory.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	
	@Override
	protected Session getCurrentSession(){
    	return sessionFactory.getCurrentSession();
    }
	
	protected void initDao() {
		//do nothing
	}
	
	
	/**
	 * Session.save assigns loginid from the EOT_LOGIN_seq sequence mapped on EotLogin, and the row
	 * is written when the session flushes.
	 */
	public void save(EotLogin transientInstance){
		log.debug("saving "+EotLogin.class.getName()+" instance");
		try{
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		}catch(RuntimeException re){
			log.error("save failed" , re);
			throw re;
		}
	}
	/**
	* 删除实例
	* @return void
	* @param persistentInstance 实例
	*/
	
	public void delete(EotLogin persistentInstance) {
		log.debug("deleting " + EotLogin.class.getName() + " instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	/**
	* 根据ID获取实例
	* @return EotLogin实例对象
	* @param id 本实例唯一标识
	*/
	
	public EotLogin findById(Long id) {
		log.debug("getting " + EotLogin.class.getName() + " instance with id: " + id);
		try {
			EotLogin instance = (EotLogin) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	/**
	* 根据实例获取列表集合
	* @return List
	* @param instance
	*/
	public List findByExample(EotLogin instance) {
		log.debug("finding " + EotLogin.class.getName() + " instance by example");
		try {
			// Example.create matches on the instance's non-null properties and leaves out its
			// identifier, so an EotLogin with only account set finds every row with that account.
			List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	/**
	* 根据属性值，获取列表集合
	* @return List
	* @param propertyName 属性名称
	* @param value 属性值
	*/
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, EotLogin value) {
		log.debug("finding "+ EotLogin.class.getName() +" instance with property: " + propertyName + ", value: " + value );
		try {
			// propertyName becomes part of the query text and must name a mapped EotLogin
			// property; for "account" the query reads from
			// com.meldavan.scm.eotLogin.domain.EotLogin as model where model.account= ?.
			String queryString = "from "+EotLogin.class.getName()+" as model where model."
					+ propertyName + "= ?";
			Query queryeotLogin = getCurrentSession().createQuery(queryString);
			// Binds the value to the single positional placeholder, which Hibernate numbers from 0
			// here.
			queryeotLogin.setParameter(0, value);
			return queryeotLogin .list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	public List findByOpcode(EotLogin opcode){
		return findByProperty("", opcode);
	}
	/**
	* 查询所有的记录
	* @return List
	*/
	
	public List findAll() {
		log.debug("finding all "+EotLogin.class.getName()+" instances");
		try {
			// Loads every EOT_LOGIN row, with no paging or ordering.
			String queryString = "from "+EotLogin.class.getName();
			Query queryeotLogin = getCurrentSession().createQuery(queryString);
	         return queryeotLogin .list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	/**
	* 合并实例
	* @return EotLogin
	* @param detachedInstance 游离态实例对象
	*/
	
	public EotLogin merge(EotLogin detachedInstance) {
		log.debug("merging " +EotLogin.class.getName() + " instance");
		try {
			// merge copies the detached state onto a session-managed instance and returns that
			// instance. The argument stays detached, so callers must go on with the returned
			// object.
			EotLogin result = (EotLogin) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
	/**
	* 保存或更新实例
	* @return void
	* @param instance
	*/
	
	public void attachDirty(EotLogin instance) {
		log.debug("attaching dirty "+ EotLogin.class.getName() + " instance");
		try {
			// saveOrUpdate inserts when loginid is null and updates otherwise, leaving the
			// instance attached to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public void attachClean(EotLogin instance) {
		log.debug("attaching clean "+ EotLogin.class.getName() +" instance");
		try {
			// LockOptions.NONE reattaches a detached instance without a database lock or version
			// check, treating its current state as unchanged.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	

	public static EotLoginDao getFromApplicationContext(ApplicationContext ctx) {
    	// Looks the bean up by the name given in @Component; the cast throws ClassCastException if
    	// another type is registered under that name.
    	return (EotLoginDao) ctx.getBean("eotLoginDao");
	}


	public Class getEntityClass() {
		return EotLogin.class;
	}
	
	@Override
	public Logger getLog() {
		return log;
	}
	
	
}
