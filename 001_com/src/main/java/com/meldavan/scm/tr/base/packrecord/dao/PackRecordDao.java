/*
 * Spring-managed Hibernate data access for PackRecord header rows, built the same way as the
 * PackRecDtl DAO. Every method uses the session bound to the current context, so calls need an
 * active Spring-managed transaction or some other current session. Each call makes one Hibernate
 * call, logs at debug level, and on a RuntimeException logs the error and rethrows the same
 * exception. New headers get boxdocid from BMS_BOXUP_DOC_seq when saved. The bean name
 * "packRecordDao" ties the @Component declaration to the lookup in getFromApplicationContext.
 */
package com.meldavan.scm.tr.base.packrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.packrecord.domain.PackRecord;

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
 * A data access object (DAO) providing persistence and search support for PackRecord entities.
 * 
 * @see com.meldavan.scm.tr.base.packrecord.domain.PackRecord
 */

@Component("packRecordDao")
public class PackRecordDao extends AbstractEOTDao {
    /**
     * One static logger for the class, returned by getLog so that messages logged by
     * AbstractEOTDao share this category.
     */
    private static final Logger log = LoggerFactory.getLogger(PackRecordDao.class);
    /**
     * Filled by Spring at bean creation; setSessionFactory is the way to set it by hand when the
     * class is built outside the container.
     */
    @Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Supplies the contextual session to AbstractEOTDao, so base-class and subclass work share one
     * session and transaction.
     */
    @Override
    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }

    protected
    void initDao() {
        // do nothing
    }

    /**
     * The id is assigned from the sequence when the record becomes persistent; the actual insert
     * may wait until flush, so constraint errors can appear later, at commit.
     */
    public void save(PackRecord transientInstance) {
        log.debug("saving com.meldavan.scm.tr.base.packrecord.domain.PackRecord instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * Only rows of this header table are removed here; PackRecDtl rows that carry this boxdocid
     * are not touched by this call.
     */
    public void delete(PackRecord persistentInstance) {
        log.debug("deleting com.meldavan.scm.tr.base.packrecord.domain.PackRecord instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * Returns null for an unknown id; a null id makes Hibernate throw instead.
     */
    public PackRecord findById(Long id) {
        log.debug("getting com.meldavan.scm.tr.base.packrecord.domain.PackRecord instance with id: " + id);
        try {
            PackRecord instance = (PackRecord) getCurrentSession().get(PackRecord.class, id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Only non-null, non-identifier properties of the example become equality conditions, so an
     * empty PackRecord returns every header.
     */
    public List findByExample(PackRecord instance) {
        log.debug("finding com.meldavan.scm.tr.base.packrecord.domain.PackRecord instance by example");
        try {
            List results = getCurrentSession().createCriteria(PackRecord.class).add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * The property name goes into the HQL string while the value is a bound parameter; the name
     * must match a mapped PackRecord property, such as "boxno", or the query fails to parse.
     */
    public List findByProperty(String propertyName, PackRecord value) {
        log.debug("finding com.meldavan.scm.tr.base.packrecord.domain.PackRecord instance with property: "
                + propertyName + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.tr.base.packrecord.domain.PackRecord as model where model."
                    + propertyName + "= ?";
            Query querypackRecord = getCurrentSession().createQuery(queryString);
    		querypackRecord.setParameter(0, value);
            return querypackRecord.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(PackRecord opcode) {
        return findByProperty("", opcode);
    }

    /**
     * Reads the whole header table at once; the size of the result grows with the table.
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.tr.base.packrecord.domain.PackRecord instances");
        try {
            String queryString = "from com.meldavan.scm.tr.base.packrecord.domain.PackRecord";
            Query querypackRecord = getCurrentSession().createQuery(queryString);
            return querypackRecord.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * The returned object is the managed copy; later changes to the argument are not tracked by
     * the session.
     */
    public PackRecord merge(PackRecord detachedInstance) {
        log.debug("merging com.meldavan.scm.tr.base.packrecord.domain.PackRecord instance");
        try {
            PackRecord result = (PackRecord) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * With a null boxdocid this inserts and draws a new id; otherwise it reattaches the object and
     * schedules an update.
     */
    public void attachDirty(PackRecord instance) {
        log.debug("attaching dirty com.meldavan.scm.tr.base.packrecord.domain.PackRecord instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Reattaches without locking or a version check; the object must not have been modified while
     * detached, because its current state is taken as the database state.
     */
    public void attachClean(PackRecord instance) {
        log.debug("attaching clean com.meldavan.scm.tr.base.packrecord.domain.PackRecord instance");
        try {

            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static PackRecordDao getFromApplicationContext(ApplicationContext ctx) {
        return (PackRecordDao) ctx.getBean("packRecordDao");
    }

    /**
     * Entity type reported to the base class.
     */
    public Class getEntityClass() {
        return PackRecord.class;
    }

    @Override
    public Logger getLog(){
        return this.log;
    }

}
