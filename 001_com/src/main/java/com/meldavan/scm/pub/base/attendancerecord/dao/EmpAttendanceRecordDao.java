/*
 * Hibernate data access for EmpAttendanceRecord. Every method takes its session from
 * getCurrentSession, which here defers to AbstractEOTDao. None of them opens, commits or flushes a
 * transaction, so the caller must provide one, and writes reach the database when it flushes. Each
 * operation logs at debug. On a RuntimeException it logs at error and rethrows the same exception
 * unchanged.
 */
package com.meldavan.scm.pub.base.attendancerecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.attendancerecord.domain.EmpAttendanceRecord;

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
 * EmpAttendanceRecord Dao
 *
 */
@Component("empAttendanceRecordDao")
public class EmpAttendanceRecordDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(EmpAttendanceRecordDao.class);
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * save makes the transient instance persistent and assigns its identifier. The insert itself
	 * may wait until the session flushes.
	 */
	public void saveImp(EmpAttendanceRecord transientInstance) {
    	log.debug("saving com.meldavan.scm.pub.base.attendancerecord.domain.EmpAttendanceRecord instance");
        try {
        	getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }    

	/**
	 * delete schedules removal of the instance, and the SQL delete runs when the session flushes.
	 */
	public void deleteImp(EmpAttendanceRecord persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.attendancerecord.domain.EmpAttendanceRecord instance");
        try {
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
	}
	@SuppressWarnings("unchecked")
	public EmpAttendanceRecord findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.base.attendancerecord.domain.EmpAttendanceRecord instance with id: " + id);
        try {
            // Session.get returns null when no row has this id, so callers must test for null
            // instead of catching an exception.
            EmpAttendanceRecord empAttendanceRecordfindById = (EmpAttendanceRecord) getCurrentSession().get("", id);
                return empAttendanceRecordfindById;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
	}
	
	@SuppressWarnings("unchecked")
	public List findByExample(EmpAttendanceRecord instance) {
		log.debug("finding com.meldavan.scm.pub.base.attendancerecord.domain.EmpAttendanceRecord instance by example");
        try {
            // Example.create matches only the instance's non-null properties and ignores its
            // identifier, so a probe with one field set finds every row with that value. list
            // returns an empty list, not null, when nothing matches.
            List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
	}
	
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, EmpAttendanceRecord value) {
    	log.debug("finding com.meldavan.scm.pub.base.attendancerecord.domain.EmpAttendanceRecord instance with property: " + propertyName
    			+ ", value: " + value);
		try {
			// Only the value is bound, as positional parameter 0. The property name becomes part
			// of the HQL text, so it must name a mapped property of the entity or Hibernate
			// rejects the query.
			String queryString = "from com.meldavan.scm.pub.base.attendancerecord.domain.EmpAttendanceRecord as model where model." 
				+ propertyName+ "= ?";
        		Query queryempAttendanceRecord = getCurrentSession().createQuery(queryString);
        		queryempAttendanceRecord.setParameter(0, value);
				return queryempAttendanceRecord.list();
		} catch (RuntimeException re) {
    		log.error("find by property name failed", re);
            throw re;
    	}
	}
	
	@SuppressWarnings("unchecked")
	public List findByOpcode(EmpAttendanceRecord opcode) {
		return findByProperty("", opcode);
	}
	
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.attendancerecord.domain.EmpAttendanceRecord instances");
        try {
        	// With no where clause the list holds every row, and it is empty, not null, when there
        	// are none.
        	String queryString = "from com.meldavan.scm.pub.base.attendancerecord.domain.EmpAttendanceRecord";
        		Query queryempAttendanceRecord = getCurrentSession().createQuery(queryString);
        		return queryempAttendanceRecord.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
	}
	
	@SuppressWarnings("unchecked")
	public EmpAttendanceRecord merge(EmpAttendanceRecord detachedInstance) {
    	log.debug("merging com.meldavan.scm.pub.base.attendancerecord.domain.EmpAttendanceRecord instance");
        try {
            // merge copies the detached instance's state onto the persistent instance with the
            // same identity, loading it if needed. The returned object is the managed one, and the
            // argument stays detached.
            EmpAttendanceRecord result = (EmpAttendanceRecord) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
	}
	
	public void attachDirty(EmpAttendanceRecord instance) {
    	log.debug("attaching dirty com.meldavan.scm.pub.base.attendancerecord.domain.EmpAttendanceRecord instance");
        try {
            // saveOrUpdate inserts a transient instance or reattaches a detached one for update,
            // deciding by its identifier. It throws NonUniqueObjectException if the session
            // already holds another instance with that id.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
	}
	
	public void attachClean(EmpAttendanceRecord instance) {
    	log.debug("attaching clean com.meldavan.scm.pub.base.attendancerecord.domain.EmpAttendanceRecord instance");
        try {
            // Locking with LockOptions.NONE reattaches a detached instance as unmodified, without
            // a version check or database lock, so changes made to it before this call go
            // undetected.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
	}

	public static EmpAttendanceRecordDao getFromApplicationContext(ApplicationContext ctx) {
    	// Looks the DAO up by the bean name declared in @Component; the cast throws
    	// ClassCastException if that name is bound to a bean of another type.
    	return (EmpAttendanceRecordDao) ctx.getBean("empAttendanceRecordDao");
	}
	
	public Class getEntityClass() {
		return EmpAttendanceRecord.class;
	}
	
	@Override
	public Logger getLog() {
        return log;
    }	
}
