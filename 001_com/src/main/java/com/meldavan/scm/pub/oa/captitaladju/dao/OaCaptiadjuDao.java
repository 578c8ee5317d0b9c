/*
 * Persists and queries OaCaptiadju rows through Hibernate, using the current session of the
 * injected SessionFactory. Each method logs at debug, runs one session operation, and on a
 * RuntimeException logs the error and rethrows that same exception, so callers see the original
 * failure. Every call goes through getCurrentSession, so a session must be available from the
 * factory's current-session context. getEntityClass and getLog give the abstract base class its
 * entity type and logger.
 */
package com.meldavan.scm.pub.oa.captitaladju.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju;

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
 * Home object for domain model class OaCaptiadju.
 * @see com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju
 */
@Component(value="oaCaptiadjuDao")
public class OaCaptiadjuDao extends AbstractEOTDao{

	private static final Logger log = LoggerFactory.getLogger(OaCaptiadjuDao.class);

	/**
	 * Injected by field. The public setter also lets the DAO be wired by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sf){
		this.sessionFactory = sf;
	}
	
	@Override
	protected Session getCurrentSession(){
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(OaCaptiadju transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju instance");
		try {
			// The identifier comes from the OA_CAPTITAL_ADJU_seq generator declared on the entity.
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}


	public void delete(OaCaptiadju persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}


	public OaCaptiadju findById( java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju instance with id: " + id);
            try {
			// Session.get looks the entity up by its full entity name and returns null when no row
			// has this id.
			OaCaptiadju instance = (OaCaptiadju) this.getCurrentSession()
					.get("com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
    
    @SuppressWarnings("unchecked")
	public List findByExample(OaCaptiadju instance) {
    	log.debug("finding com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju instance by example");
			try {
			// Example.create matches on the instance's non-null simple properties. The identifier
			// and associations are ignored, so an all-null example returns every row.
			List results = this.getCurrentSession().createCriteria("com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju")
			.add(Example.create(instance))
			.list();
			log.debug("find by example successful, result size: " + results.size()); 
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}    

    @SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, OaCaptiadju value) {
    	log.debug("finding com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju instance with property: "+ propertyName+ ", value: "+ value);
            try{
			// The property name is joined into the HQL text and the value is bound as positional
			// parameter 0. The name must therefore be a mapped property path of the entity.
			String queryString = "from com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju as model where model."
				+ propertyName + "= ?";
			Query queryoaCaptiadju = this.getCurrentSession().createQuery(queryString);			
			queryoaCaptiadju.setParameter(0, value);
			return queryoaCaptiadju.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(OaCaptiadju opcode ) {
			return findByProperty( "", opcode );
	}


	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju";
			Query queryoaCaptiadju = this.getCurrentSession().createQuery(queryString);			
			return queryoaCaptiadju.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	
	public OaCaptiadju merge(OaCaptiadju detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju instance");
		try {
			// merge copies the detached state onto a managed instance and returns that managed
			// instance. The argument stays detached, so callers must use the return value.
			OaCaptiadju result = (OaCaptiadju) this.getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(OaCaptiadju instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju instance");
		try {
			// saveOrUpdate inserts a transient instance or reattaches a detached one, and its
			// current state is written at flush.
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	@SuppressWarnings("deprecation")
	public void attachClean(OaCaptiadju instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju instance");
		try {
			// A lock with LockOptions.NONE reattaches the instance to the session without a
			// version check and without scheduling an update.
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static OaCaptiadjuDao getFromApplicationContext(ApplicationContext ctx) {
    	return (OaCaptiadjuDao) ctx.getBean("oaCaptiadjuDao");
	}

	public Class getEntityClass() {
		return OaCaptiadju.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
