/*
 * Reads and writes OaEvalua rows through the Hibernate session that getCurrentSession takes from
 * the injected SessionFactory. Each data method fetches that session anew and logs the call at
 * debug level. On a RuntimeException it logs at error level and rethrows the same exception, so
 * callers see its original type. Callers must already have a session bound to the current context,
 * usually by an open transaction, or the session lookup fails.
 */
package com.meldavan.scm.pub.oa.evaluation.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua;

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
 * <dl> 
 * <dt/><dd/> 
 * </dl> 
 * <p>表描述：OA_EV_EVALUATION 基础绩效奖扣表(对应OaEvalua) </p> 
 *  
*/
@Component("oaEvaluaDao")
public class OaEvaluaDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(OaEvaluaDao.class);
	/**
	 * Filled by Spring injection, or through the setter without a container; while it is null,
	 * every data method fails at getCurrentSession.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession()
	{
		// Returns the context-bound session instead of opening one, so nothing here closes a
		// session and all work joins the caller's unit of work.
		return sessionFactory.getCurrentSession();
	}
	protected void initDao() {
		//do nothing
	}
	 public void save(OaEvalua transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua instance");
		 try {
			 // The generated evaluationid, taken from the OA_EV_EVALUATION_seq sequence, is set on
			 // the passed instance; the identifier that save returns is not kept.
			 getCurrentSession().save(transientInstance);
			 log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			 throw re;
		}
	}
	 public void delete(OaEvalua persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua instance");
		 try {
			 // The row is removed only when the session flushes, not at this call.
			 getCurrentSession().delete(persistentInstance);
			 log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			 throw re;
		}
	}
	
	 public OaEvalua findById( Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua instance with id: "
				+ id);
		 try {
			 
			 OaEvalua instance = (OaEvalua)getCurrentSession().get("", id);
			 return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			 throw re;
		}
	}
	
	//find by example
	 public List findByExample(OaEvalua instance) {
		log.debug("finding com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua instance by example");
		 try {
			 // Example.create turns each non-null property of instance into an equality condition
			 // and ignores nulls and the identifier, so an instance with every field null matches
			 // all rows.
			 List results = getCurrentSession()
					.createCriteria("")
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: "
					+ results.size());
			 return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			 throw re;
		}
	}
	 
	 
	//find by property
	 
	 public List findByProperty(String propertyName, OaEvalua value) {
		log.debug("finding com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua instance with property: "
				+ propertyName + ", value: " + value);
		 try {
			 // propertyName is placed into the query text as given, so it must be a mapped
			 // OaEvalua property such as memo; only value is bound, as positional parameter 0.
			 String queryString = "from com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua as model where model."
					+ propertyName + "= ?";
				Query queryoaEvalua = getCurrentSession()
						.createQuery(queryString);
				queryoaEvalua.setParameter(0, value);
				return queryoaEvalua.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	 public List findByOpcode(OaEvalua opcode
	) {
		return findByProperty("", opcode
		);
	}
	
	/** find all 
	 */
	 public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua instances");
		 try {
			 String queryString = "from com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua";
				Query queryoaEvalua = getCurrentSession()
						.createQuery(queryString);
				return queryoaEvalua.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			 throw re;
		}
	}
	
	 public OaEvalua merge(OaEvalua detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua instance");
		 try {
			 // merge copies the state of detachedInstance onto a persistent instance and returns
			 // that one; the argument stays detached, so callers must keep using the result.
			 OaEvalua result = (OaEvalua)getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			 return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			 throw re;
		}
	}
	
	 public void attachDirty(OaEvalua instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua instance");
		 try {
			 // saveOrUpdate inserts an instance without an identifier and schedules an update for
			 // one that has one; either is written at flush.
			 getCurrentSession().saveOrUpdate(instance);
			 log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			 throw re;
		}
	}
	
	 public void attachClean(OaEvalua instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua instance");
		 try {
			 // A LockOptions.NONE lock reattaches a detached instance with no version check and no
			 // database write.
			 getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			 log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			 throw re;
		}
	}

	 //Following code is recommended for getting the instance of this class: 
 	public static OaEvaluaDao getFromApplicationContext(ApplicationContext ctx) {
	     // This name must match the @Component value on the class, or the lookup fails.
	     return (OaEvaluaDao) ctx.getBean("oaEvaluaDao"); 
	} 

	public Class getEntityClass() {
		return OaEvalua.class;
	}
	@Override
	public Logger getLog() {
		return log;
	}
}
