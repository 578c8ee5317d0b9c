/*
 * Hibernate data access for ItemDtl rows, working on the session bound to the current context
 * through the injected SessionFactory. Each operation logs at debug level. On a RuntimeException
 * it logs an error and rethrows the same exception, so callers see the Hibernate failure itself.
 * Since getCurrentSession needs a session bound by the surrounding transaction setup, these
 * methods fail when called outside one.
 */
package com.meldavan.scm.pub.base.item.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.item.domain.ItemDtl;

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
 * A data access object (DAO) providing persistence and search support for ItemDtl
 * entities.
 */
@Component("itemDtlDao")
public class ItemDtlDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(ItemDtlDao.class);
	/**
	 * Filled by Spring field injection. The public setter lets code outside the container supply a
	 * factory instead.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory=sessionFactory;
	}

	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
	protected void initDao() {
		// do nothing
	}

	/**
	 * save assigns the identifier and schedules the insert. The row is written at flush or commit,
	 * which may come later than this call.
	 */
	public void save(ItemDtl transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.item.domain.ItemDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(ItemDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.item.domain.ItemDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must check for null rather than
	 * catch an exception.
	 */
	public ItemDtl findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.base.item.domain.ItemDtl instance with id: " + id);
		try {
			ItemDtl instance = (ItemDtl) getCurrentSession().get(
					"com.meldavan.scm.pub.base.item.domain.ItemDtl", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}



	/**
	 * Example.create matches only the non-null simple properties of instance, ANDed together,
	 * ignoring the identifier and associations. An instance with every property null therefore
	 * matches all rows.
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(ItemDtl instance) {
		log.debug("finding com.meldavan.scm.pub.base.item.domain.ItemDtl instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.pub.base.item.domain.ItemDtl")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}



	/**
	 * propertyName is concatenated into the HQL text, so it must name a mapped ItemDtl property.
	 * value is bound as the single positional parameter at index 0.
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, ItemDtl value) {
		log.debug("finding com.meldavan.scm.pub.base.item.domain.ItemDtl instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.item.domain.ItemDtl as model where model."
					+ propertyName + "= ?";
			Query queryitemDtl = getCurrentSession().createQuery(
					queryString);
			queryitemDtl.setParameter(0, value);
			return queryitemDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}






	@SuppressWarnings("unchecked")
	public List findByOpcode(ItemDtl opcode) {
		return findByProperty("", opcode);
	}



	/**
	 * Loads every ItemDtl row with no filter or paging, so the list grows with the table.
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.item.domain.ItemDtl instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.item.domain.ItemDtl";
			Query queryitemDtl = getCurrentSession().createQuery(
					queryString);
			return queryitemDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}



	/**
	 * merge copies the detached state onto a persistent instance and returns that instance. The
	 * argument stays detached, so later changes must be made on the returned object.
	 */
	public ItemDtl merge(ItemDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.item.domain.ItemDtl instance");
		try {
			ItemDtl result = (ItemDtl) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}



	/**
	 * saveOrUpdate inserts a transient instance and schedules an update for a detached one,
	 * attaching it to the session either way.
	 */
	public void attachDirty(ItemDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.item.domain.ItemDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches an unchanged detached instance without a version
	 * check, a database lock or a scheduled update.
	 */
	public void attachClean(ItemDtl instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.item.domain.ItemDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static ItemDtlDao getFromApplicationContext(ApplicationContext ctx) {
		return (ItemDtlDao) ctx.getBean("itemDtlDao");
	}
	public Class getEntityClass() {
		return ItemDtl.class;
	}
	@Override
	public Logger getLog() {
		return log;
	}

}
