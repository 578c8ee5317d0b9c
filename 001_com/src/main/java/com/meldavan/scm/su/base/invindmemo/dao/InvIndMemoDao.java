/*
 * Hibernate persistence for InvIndMemo rows: saving, deleting, loading by id, querying by example,
 * by one property or all rows, and merging or reattaching instances. Every method works on the
 * session bound to the current context, obtained through getCurrentSession, so calls must run
 * where such a session exists. Each operation logs at debug level; on a RuntimeException it logs
 * at error level and rethrows the same exception, so the caller sees the original failure.
 * getEntityClass and getLog supply the entity type and logger that AbstractEOTDao declares.
 */
package com.meldavan.scm.su.base.invindmemo.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo;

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
 * Data access object (DAO) for domain model class InvIndMemo.
 * 
 * @see com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo
 * 
 */

@Component("invIndMemoDao")
public class InvIndMemoDao extends AbstractEOTDao {

	private static final org.slf4j.Logger log = LoggerFactory.getLogger(InvIndMemoDao.class);

	/**
	 * Injected by field; the setter below also lets the factory be supplied by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Hibernate's getCurrentSession throws when no session is bound to the current context;
		// none of these operations opens a session of its own.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * 增加InvIndMemo
	 * 
	 * @param transientInstance
	 */
	public void save(InvIndMemo transientInstance) {
		log.debug("saving com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo instance");
		try {
			// The identifier is assigned here from the BMS_SU_HIGHMONEY_MEMO_seq sequence, while
			// the insert itself may be deferred until flush or commit.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * 删除InvIndMemo
	 * 
	 * @param persistentInstance
	 */
	public void delete(InvIndMemo persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * 根据主键ID获取InvIndMemo对象
	 * 
	 * @param id
	 * @return InvIndMemo
	 */
	public InvIndMemo findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo instance with id: " + id);
		try {
			// Session.get returns null, not an exception, when no row has this id.
			InvIndMemo instance = (InvIndMemo) getCurrentSession().get(
					"com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * 根据InvIndMemo对象查询
	 * 
	 * @param instance
	 * @return List
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(InvIndMemo instance) {
		log.debug("finding com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo instance by example");
		try {
			// Example.create matches on the instance's non-null properties only and ignores its
			// identifier, so an instance with every property null matches every row.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * 根据属性值查询
	 * 
	 * @param propertyName
	 * @param value
	 * @return List
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, InvIndMemo value) {
		log.debug("finding com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// The property name is spliced into the HQL text and only the value is bound, so the
			// name must be a mapped InvIndMemo property; for "docid" the query reads "from ... as
			// model where model.docid= ?".
			String queryString = "from com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo as model where model."
					+ propertyName + "= ?";
			Query queryinvIndMemo = getCurrentSession().createQuery(queryString);
			queryinvIndMemo.setParameter(0, value);
			return queryinvIndMemo.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByOpcode(InvIndMemo opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * 获取全部InvIndMemo对象
	 * @return List
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo instances");
		try {
			String queryString = "from com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo";
			Query queryinvIndMemo = getCurrentSession().createQuery(queryString);
			return queryinvIndMemo.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge对象
	 * 
	 * @param detachedInstance
	 * @return InvIndMemo
	 */
	public InvIndMemo merge(InvIndMemo detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo instance");
		try {
			// Merge copies the detached state onto a persistent instance and returns that one; the
			// argument stays detached, so callers must use the return value.
			InvIndMemo result = (InvIndMemo) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * 添加或更新InvIndMemo
	 * 
	 * @param instance
	 */
	public void attachDirty(InvIndMemo instance) {
		log.debug("attaching dirty com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo instance");
		try {
			// saveOrUpdate inserts a transient instance or schedules an update for one that has an
			// identifier, attaching the given object to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(InvIndMemo instance) {
		log.debug("attaching clean com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo instance");
		try {
			// A lock request with LockOptions.NONE reassociates the instance without a database
			// lock or version check, so its current state is taken as unchanged.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static InvIndMemoDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the bean up by the name given in @Component.
		return (InvIndMemoDao) ctx.getBean("invIndMemoDao");
	}

	public Class getEntityClass() {
		return InvIndMemo.class;
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.server.dao.AbstractEOTDao#getLog()
	 */
	@Override
	public Logger getLog() {
		return log;
	}

}
