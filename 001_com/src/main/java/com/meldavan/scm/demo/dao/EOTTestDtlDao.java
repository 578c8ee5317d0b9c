/*
 * Hibernate data access for EOTTestDtl detail lines (table eot_test_dtl), registered as bean eOTTestDtlDao for
 * EOTTestDtlService. Generated shape: each method takes the current Session and logs; the generic finders come
 * from AbstractEOTDao through getEntityClass.
 */
package com.meldavan.scm.demo.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.demo.domain.EOTTestDtl;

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
 *EOTTestDtlDao Dao
 *
 */
@Component("eOTTestDtlDao")
public class EOTTestDtlDao extends AbstractEOTDao {
	
	private static final Logger log = LoggerFactory.getLogger(EOTTestDtlDao.class);
	
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	/**
	 * Lets wiring other than the field injection above replace the factory that every query here
	 * goes through.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	
	/**
	 * Every method below, and every finder inherited from AbstractEOTDao, runs in the session
	 * bound to the caller's context, so each one takes part in the caller's open transaction.
	 */
	@Override
	protected Session getCurrentSession(){
    	return sessionFactory.getCurrentSession();
    }
	
	protected void initDao() {
	}
	
	
	public void save(EOTTestDtl transientInstance){
		log.debug("saving "+EOTTestDtl.class.getName()+" instance");
		try{
			// save attaches the detail line and gives it its generated id; the row may only be
			// inserted at flush. Each method here logs a RuntimeException and rethrows the same
			// object, so rollback decisions stay with the caller.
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
	
	public void delete(EOTTestDtl persistentInstance) {
		log.debug("deleting " + EOTTestDtl.class.getName() + " instance");
		try {
			// The instance must carry an id; the DELETE is issued at flush, not at this call.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	/**
	* 根据ID获取实例
	* @return EOTTestDtl实例对象
	* @param id 本实例唯一标识
	*/
	
	public EOTTestDtl findById(Long id) {
		log.debug("getting " + EOTTestDtl.class.getName() + " instance with id: " + id);
		try {
			// Returns null when no detail line has this id; no exception is raised for a miss.
			EOTTestDtl instance = (EOTTestDtl) getCurrentSession().get(EOTTestDtl.class, id);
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
	public List findByExample(EOTTestDtl instance) {
		log.debug("finding " + EOTTestDtl.class.getName() + " instance by example");
		try {
			// Only the non-null properties of the example instance take part and its id is
			// skipped. A line with two properties set matches rows equal on both, while an empty
			// one matches the whole table.
			List results = getCurrentSession().createCriteria(EOTTestDtl.class).add(Example.create(instance)).list();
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
	public List findByProperty(String propertyName, EOTTestDtl value) {
		log.debug("finding "+ EOTTestDtl.class.getName() +" instance with property: " + propertyName + ", value: " + value );
		try {
			// propertyName goes into the HQL string as is and must be a mapped EOTTestDtl
			// property; for a name p it builds "from com.meldavan.scm.demo.domain.EOTTestDtl as
			// model where model.p= ?".
			String queryString = "from "+EOTTestDtl.class.getName()+" as model where model."
					+ propertyName + "= ?";
			Query queryEOTTestDtl = getCurrentSession().createQuery(queryString);
			// Position 0 is the only parameter in the query above.
			queryEOTTestDtl.setParameter(0, value);
			return queryEOTTestDtl .list();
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
		log.debug("finding all "+EOTTestDtl.class.getName()+" instances");
		try {
			// Reads the whole table in one list with no limit, so memory use grows with the number
			// of detail lines.
			String queryString = "from "+EOTTestDtl.class.getName();
			Query queryEOTTestDtl = getCurrentSession().createQuery(queryString);
	         return queryEOTTestDtl .list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	/**
	* 合并实例
	* @return EOTTestDtl
	* @param detachedInstance 游离态实例对象
	*/
	
	public EOTTestDtl merge(EOTTestDtl detachedInstance) {
		log.debug("merging " +EOTTestDtl.class.getName() + " instance");
		try {
			// The returned object is the persistent copy; the argument itself stays detached, so
			// further edits to it are not tracked.
			EOTTestDtl result = (EOTTestDtl) getCurrentSession().merge(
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
	
	public void attachDirty(EOTTestDtl instance) {
		log.debug("attaching dirty "+ EOTTestDtl.class.getName() + " instance");
		try {
			// An instance Hibernate sees as unsaved, such as one with a null id, is inserted; any
			// other instance is reattached and written as an update.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public void attachClean(EOTTestDtl instance) {
		log.debug("attaching clean "+ EOTTestDtl.class.getName() +" instance");
		try {
			// Reattaching with LockOptions.NONE takes no database lock and checks no version; it
			// throws if another object with this id is already in the session.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	

	public static EOTTestDtlDao getFromApplicationContext(ApplicationContext ctx) {
    	return (EOTTestDtlDao) ctx.getBean("eOTTestDtlDao");
	}


	/**
	 * The inherited generic finders query whatever entity this returns.
	 */
	public Class getEntityClass() {
		return EOTTestDtl.class;
	}
	
	@Override
	public Logger getLog() {
		return log;
	}
	
	
}
