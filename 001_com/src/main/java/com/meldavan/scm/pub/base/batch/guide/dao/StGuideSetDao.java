/*
 * Hibernate data access for StGuideSet entities, registered in Spring as the bean stGuideSetDao.
 * Each method gets the context-bound session from getCurrentSession, runs one Hibernate call and
 * logs at debug level. On a RuntimeException it logs at error level and rethrows the same
 * exception, so callers see the original failure. No method opens, commits or closes a session or
 * transaction, so callers must already have one bound.
 */
package com.meldavan.scm.pub.base.batch.guide.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet;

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

@Component("stGuideSetDao")
public class StGuideSetDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(StGuideSetDao.class);
	@Autowired
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	protected Session getCurrentSession() {
		// getCurrentSession returns the session bound to the current context rather than a new
		// one, so several calls in one unit of work share its cache and pending changes.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	public void save(StGuideSet transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet instance");
        try {
            // save assigns seqid from the sequence declared on the entity, while the insert itself
            // may wait until the session flushes.
            getCurrentSession().save(transientInstance);
			log.debug("save successful");
		}
		catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	public void delete(StGuideSet persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		}
		catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	
	public StGuideSet findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet instance with id: " + id);
		try {
			// get returns null when no row has this id instead of throwing, so callers must check
			// the result.
			StGuideSet instance = (StGuideSet) getCurrentSession().get("com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet", id);
			return instance;
		}
		catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(StGuideSet instance) {
		log.debug("finding com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet instance by example");
		try {
			// Example.create matches only the instance's non-null simple properties and skips the
			// identifier, so an instance with just goodsid set returns every row with that
			// goodsid.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		}
		catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	public List findByProperty(String propertyName, StGuideSet value) {
		log.debug("finding com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet instance with property: " + propertyName	+ ", value: " + value);
		try {
			// The property name is joined into the HQL text and the value is bound as positional
			// parameter 0; for propertyName lotid the query reads model.lotid= ?.
			String queryString = "from com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet as model where model." + propertyName + "= ?";
			Query querystGuideSet = getCurrentSession().createQuery(queryString);
			querystGuideSet.setParameter(0, value);
						return querystGuideSet.list();
		}
		catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(StGuideSet opcode) {
		return findByProperty("", opcode);
	}
	
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet";
			Query querystGuideSet = getCurrentSession().createQuery(queryString);
			// Returns every row of the table in one list, with no paging.
			return querystGuideSet.list();
		}
		catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	public StGuideSet merge(StGuideSet detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance; the argument stays detached, so callers must keep using the returned
			// object.
			StGuideSet result = (StGuideSet) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		}
		catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(StGuideSet instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet instance");
		try {
			// saveOrUpdate inserts when the instance looks unsaved, such as with a null seqid, and
			// otherwise reattaches it so its state is written at flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public void attachClean(StGuideSet instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet instance");
		try {
        	// Locking with LockOptions.NONE reattaches without a database lock or version check
        	// and treats the current state as unmodified, so changes made while detached are not
        	// written.
        	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public static StGuideSetDao getFromApplicationContext(ApplicationContext ctx) {
    	return (StGuideSetDao) ctx.getBean("stGuideSetDao");
	}

	@SuppressWarnings("unchecked")
	public Class getEntityClass() {
		return StGuideSet.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
	
}
