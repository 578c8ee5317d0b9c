/*
 * Hibernate data access for EOTTest header records (table EOT_TEST_DOC), registered as bean eOTTestDao for
 * EOTTestService. Generated shape: each method takes the current Session and logs; the generic finders come
 * from AbstractEOTDao through getEntityClass.
 */
package com.meldavan.scm.demo.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.demo.domain.EOTTest;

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
 *EOTTestDao Dao
 *
 */
@Component("eOTTestDao")
public class EOTTestDao extends AbstractEOTDao {
	
	private static final Logger log = LoggerFactory.getLogger(EOTTestDao.class);
	
	/**
	 * Wired from the bean named sessionFactory; the public setter below lets wiring outside
	 * autowiring supply a different factory.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	
	/**
	 * Overrides the base so the methods below and the finders inherited from AbstractEOTDao all
	 * use the session bound to the caller's current context, and so join whatever transaction the
	 * caller has open.
	 */
	@Override
	protected Session getCurrentSession(){
    	return sessionFactory.getCurrentSession();
    }
	
	protected void initDao() {
	}
	
	
	/**
	 * save makes the instance persistent and gives it its generated id, though the INSERT may wait
	 * until flush. Like every method here, it logs a RuntimeException and rethrows it unchanged so
	 * the caller's transaction still sees the failure.
	 */
	public void save(EOTTest transientInstance){
		log.debug("saving "+EOTTest.class.getName()+" instance");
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
	
	public void delete(EOTTest persistentInstance) {
		log.debug("deleting " + EOTTest.class.getName() + " instance");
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
	* @return EOTTest实例对象
	* @param id 本实例唯一标识
	*/
	
	public EOTTest findById(Long id) {
		log.debug("getting " + EOTTest.class.getName() + " instance with id: " + id);
		try {
			// Session.get returns null rather than throwing when no row has this id, so check the
			// result.
			EOTTest instance = (EOTTest) getCurrentSession().get(EOTTest.class, id);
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
	public List findByExample(EOTTest instance) {
		log.debug("finding " + EOTTest.class.getName() + " instance by example");
		try {
			// Example.create compares only the non-null properties of the given instance and
			// ignores its id. An instance with one property set returns every row equal on that
			// property, and with none set every row matches.
			List results = getCurrentSession().createCriteria(EOTTest.class).add(Example.create(instance)).list();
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
	public List findByProperty(String propertyName, EOTTest value) {
		log.debug("finding "+ EOTTest.class.getName() +" instance with property: " + propertyName + ", value: " + value );
		try {
			// The name is pasted into the HQL text, so it must be a mapped EOTTest property; for a
			// name p the text reads "from com.meldavan.scm.demo.domain.EOTTest as model where
			// model.p= ?".
			String queryString = "from "+EOTTest.class.getName()+" as model where model."
					+ propertyName + "= ?";
			Query queryEOTTest = getCurrentSession().createQuery(queryString);
			// The value is bound to the one positional parameter rather than concatenated.
			queryEOTTest.setParameter(0, value);
			return queryEOTTest .list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	/**
	* 查询所有的记录
	* @return List
	*/
	
	public List findAll() {
		log.debug("finding all "+EOTTest.class.getName()+" instances");
		try {
			// No condition and no paging, so every row of the table is loaded into the list.
			String queryString = "from "+EOTTest.class.getName();
			Query queryEOTTest = getCurrentSession().createQuery(queryString);
	         return queryEOTTest .list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	/**
	* 合并实例
	* @return EOTTest
	* @param detachedInstance 游离态实例对象
	*/
	
	public EOTTest merge(EOTTest detachedInstance) {
		log.debug("merging " +EOTTest.class.getName() + " instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance; the argument stays detached, so make later changes on the returned object.
			EOTTest result = (EOTTest) getCurrentSession().merge(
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
	
	public void attachDirty(EOTTest instance) {
		log.debug("attaching dirty "+ EOTTest.class.getName() + " instance");
		try {
			// saveOrUpdate inserts when Hibernate judges the instance unsaved, for example with a
			// null id, and otherwise reattaches it so its state is written as an update.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public void attachClean(EOTTest instance) {
		log.debug("attaching clean "+ EOTTest.class.getName() +" instance");
		try {
			// LockOptions.NONE reattaches a detached instance without a database lock or version
			// check; it fails if the session already holds a different object with the same id.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	

	public static EOTTestDao getFromApplicationContext(ApplicationContext ctx) {
    	return (EOTTestDao) ctx.getBean("eOTTestDao");
	}


	public Class getEntityClass() {
		return EOTTest.class;
	}
	
	@Override
	public Logger getLog() {
		return log;
	}
	
	
}
