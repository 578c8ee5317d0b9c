/*
 * Hibernate persistence for FeePayDtl rows, the detail lines of a payable document. Each method
 * fetches the context-bound session from the injected SessionFactory and issues one operation:
 * save, delete, get by id, example or property query, full listing, merge, or reattach. Failures
 * are logged and the same RuntimeException is rethrown. The class never begins a transaction, so a
 * current session must already exist when any method runs. getEntityClass and getLog report
 * FeePayDtl and this class's logger, and the bean name feePayDtlDao is what
 * getFromApplicationContext fetches.
 */
package com.meldavan.scm.pub.base.feepay.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDtl;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 * 应付单明细单据产品信息 DAO
 */
@Component("feePayDtlDao")
public class FeePayDtlDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(FeePayDtlDao.class);
	/**
	 * Injected by Spring, or supplied by hand through setSessionFactory. It must be non-null
	 * before the first call, since getCurrentSession uses it every time.
	 */
	@Autowired
	private SessionFactory sessionFactory; 
	
	public void setSessionFactory(SessionFactory sf){
		this.sessionFactory = sf;
	}
	
	@Override
	protected Session getCurrentSession(){
		// Uses the current-context session instead of opening one, so changes join whatever unit
		// of work the caller already has.
		return this.sessionFactory.getCurrentSession();
	}
	
	/**
	 * 初始化
	 */
	protected void initDao() {
		// do nothing
	}
    /**
     * save保存
     * @param transientInstance
     */
	public void save(FeePayDtl transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.feepay.domain.FeePayDtl instance");
		try {
			// The row is inserted now or at the next flush; after this call the instance is
			// persistent and carries its generated id.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			// Logging does not swallow the error; the same exception reaches the caller.
			throw re;
		}
	}

	
	/**
	 * delete删除
	 * 
	 * @param persistentInstance
	 */
	public void delete(FeePayDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.feepay.domain.FeePayDtl instance");
		try {
			// Marks the instance for deletion; the SQL delete runs when the session flushes.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * findById 根据id查找
	 * 
	 * @param id
	 * @return
	 */
	public FeePayDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.feepay.domain.FeePayDtl instance with id: " + id);
		try {
        	// Looks the entity up by its full class name string and yields null when no FeePayDtl
        	// has this id.
        	FeePayDtl instance = (FeePayDtl) getCurrentSession().get(
                    "com.meldavan.scm.pub.base.feepay.domain.FeePayDtl", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	
	/**
	 * 根据example查找
	 * @param instance
	 * @return
	 */
	public List findByExample(FeePayDtl instance) {
		log.debug("finding com.meldavan.scm.pub.base.feepay.domain.FeePayDtl instance by example");
		try {
			// Query by example: only non-null properties of the probe become equality conditions,
			// and its identifier is not used. A probe with all properties null therefore matches
			// every row.
			List results = getCurrentSession().createCriteria(
                    "com.meldavan.scm.pub.base.feepay.domain.FeePayDtl").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}   
	}

	/**
	 * 根据属性查找
	 * 
	 * @param propertyName
	 * @param value
	 * @return
	 */
	public List findByProperty(String propertyName, FeePayDtl value) {
		log.debug("finding com.meldavan.scm.pub.base.feepay.domain.FeePayDtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The HQL is built by string concatenation of propertyName, and the whole FeePayDtl
			// argument is bound to the single positional parameter 0.
			String queryString = "from com.meldavan.scm.pub.base.feepay.domain.FeePayDtl as model where model."
					+ propertyName + "= ?";
			Query queryfeePayDtl = getCurrentSession().createQuery(queryString);
			queryfeePayDtl.setParameter(0, value);
			return queryfeePayDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(FeePayDtl opcode
			) {
		return findByProperty("", opcode);
	}

	/**
	 * 获取所有信息查找
	 * 
	 * @return
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.feepay.domain.FeePayDtl instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.feepay.domain.FeePayDtl";
			// Unfiltered HQL over the entity, so the returned list holds every FeePayDtl row in
			// the table.
			Query queryfeePayDtl = getCurrentSession().createQuery(queryString);
			return queryfeePayDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge合并
	 * 
	 * @param detachedInstance
	 * @return
	 */
	public FeePayDtl merge(FeePayDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.feepay.domain.FeePayDtl instance");
		try {
			// Returns the persistent copy held by this session, not the argument. Later edits must
			// go to the returned object to be flushed.
			FeePayDtl result = (FeePayDtl) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * attachDirty 添加脏编辑
	 * 
	 * @param instance
	 */
	public void attachDirty(FeePayDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.feepay.domain.FeePayDtl instance");
		try {
			// Inserts when the instance seems new and updates otherwise. It attaches the instance
			// to this session so dirty state is written at flush.
			getCurrentSession()
					.saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	/**
	 * attachClean 以无锁方式关联实例
	 * 
	 * @param instance
	 */
	public void attachClean(FeePayDtl instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.feepay.domain.FeePayDtl instance");
		try {
			// Reassociates a detached, unchanged instance with the session; NONE means no lock is
			// taken and no version is checked.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	

	/**
	 * getFromApplicationContext 从spring容器中获得FeePayDtlDao
	 * 
	 * @param ctx
	 * @return FeePayDtlDao (从spring容器中获得FeePayDtlDao)
	 * 
	 */
	public static FeePayDtlDao getFromApplicationContext(ApplicationContext ctx) {
		// Fetches the bean registered under feePayDtlDao and casts it to this class.
		return (FeePayDtlDao) ctx.getBean("feePayDtlDao");
	}
	
	public Class getEntityClass(){
    	return FeePayDtl.class;
    }

    @Override
    public Logger getLog() {
		// Supplies this class's static logger wherever the parent's getLog is called.
		return log;
	}
    
}
