/*
 * Hibernate data access for NewgoodstoReplace rows, registered as the Spring bean
 * "newgoodstoReplaceDao". Every operation goes through getCurrentSession, so it runs in whatever
 * session the SessionFactory has bound to the current context, and that context must exist before
 * any method is called. Each method logs at debug level and then calls one Session operation. On a
 * RuntimeException it logs the error and rethrows the same exception unchanged, so callers see
 * Hibernate's own failures.
 */
package com.meldavan.scm.sa.base.newgoodstoreplace.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace;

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

@Component("newgoodstoReplaceDao")
public class NewgoodstoReplaceDao  extends AbstractEOTDao{

	 
	private static final Logger log = LoggerFactory
			.getLogger(NewgoodstoReplaceDao.class);

 
 	/**
 	 * Spring injects this field directly, so the public setter below only matters when the DAO is
 	 * built by hand. If neither has run, getCurrentSession throws a NullPointerException.
 	 */
 	@Autowired
	private  SessionFactory  sessionFactory;


	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}


	/**
	 * Supplies the contextual session both to the operations inherited from AbstractEOTDao and to
	 * the methods below.
	 */
	@Override
	protected Session getCurrentSession() {
		 
		return sessionFactory.getCurrentSession();
	}


	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes a new entity persistent, with seqid drawn from the entity's sequence generator. The
	 * insert happens when the session flushes.
	 */
	public void save(NewgoodstoReplace transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace instance");
		try {
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The instance must carry a valid seqid, and its row is removed when the session flushes.
	 */
	public void delete(NewgoodstoReplace persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public NewgoodstoReplace findById(Long id) {
		log.debug("getting com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace instance with id: "
				+ id);
		try {
			NewgoodstoReplace instance = (NewgoodstoReplace) this.getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(NewgoodstoReplace instance) {
		log.debug("finding com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace instance by example");
		try {
			List results =  this.getCurrentSession()
					.createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is spliced into the HQL text, so it must be a mapped property of
	 * NewgoodstoReplace. value is bound as positional parameter 0. For example, "memo" yields
	 * "from ... as model where model.memo= ?".
	 */
	public List findByProperty(String propertyName, NewgoodstoReplace value) {
		log.debug("finding com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace as model where model."
					+ propertyName + "= ?";
			Query querynewgoodstoReplace =   this.getCurrentSession().createQuery(queryString);
			querynewgoodstoReplace.setParameter(0, value);
			return querynewgoodstoReplace.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode( NewgoodstoReplace opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no filter or ordering, so the result grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace instances");
		try {
			String queryString = "from com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace";
			Query querynewgoodstoReplace =   this.getCurrentSession().createQuery(queryString);
			return querynewgoodstoReplace.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the persistent instance with the same id, loading
	 * or creating that instance as needed. The returned object is the managed one, and the
	 * argument stays detached.
	 */
	public NewgoodstoReplace merge(NewgoodstoReplace detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace instance");
		try {
			NewgoodstoReplace result = (NewgoodstoReplace) this.getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance has no id and otherwise schedules an update. Either
	 * way the instance is attached, so later changes to it are flushed.
	 */
	public void attachDirty(NewgoodstoReplace instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace instance");
		try {
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches a detached instance with LockOptions.NONE, so no row lock is taken and no update
	 * is issued. Changes made to it before reattaching are not detected or written.
	 */
	public void attachClean(NewgoodstoReplace instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace instance");
		try {
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static NewgoodstoReplaceDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (NewgoodstoReplaceDao) ctx.getBean("newgoodstoReplaceDao");
	}


	/**
	 * Returns the mapped entity type for generic code that works from a class object.
	 */
	public Class getEntityClass() {
		return NewgoodstoReplace.class;
	}


	/**
	 * Hands the base class this DAO's slf4j logger.
	 */
	@Override
	public Logger getLog() {
		return log;
	}
 

}
