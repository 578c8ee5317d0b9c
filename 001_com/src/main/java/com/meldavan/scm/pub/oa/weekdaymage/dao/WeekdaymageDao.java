/*
 * Spring bean "weekdaymageDao" that reads and writes Weekdaymage rows through Hibernate, always on
 * the session that getCurrentSession takes from the injected SessionFactory, so every call joins
 * whatever unit of work is bound to the current context. Each operation follows one pattern: log
 * at debug, make a single Session or Query call, and on a RuntimeException log an error and
 * rethrow that same exception. The caller's transaction handling therefore sees the original
 * failure. Writes go through save, merge, attachDirty or attachClean, and reads through the find
 * methods or findAll.
 */
package com.meldavan.scm.pub.oa.weekdaymage.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.weekdaymage.domain.Weekdaymage;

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
 * A data access object (DAO) providing persistence and search support for
 * Weekdaymage entities.
 * 
 */
@Component("weekdaymageDao")
public class WeekdaymageDao extends AbstractEOTDao {
        /**
         * One static logger shared by all instances; getLog hands the same object to the base
         * class.
         */
        private static final Logger log = LoggerFactory.getLogger(WeekdaymageDao.class);

        /**
         * Filled by Spring field injection; the public setter below lets the factory be wired by
         * hand outside a Spring context.
         */
        @Autowired
        private SessionFactory sessionFactory;

        public void setSessionFactory(SessionFactory sessionFactory) {
                this.sessionFactory = sessionFactory;
        }

        /**
         * Every operation in this class goes through here, so they all share the session bound to
         * the current context instead of opening their own; without such a bound session
         * Hibernate's getCurrentSession fails.
         */
        @Override
        protected Session getCurrentSession() {
                return this.sessionFactory.getCurrentSession();
        }

        /**
         * Nothing to prepare, because the only dependency, the session factory, arrives by
         * injection.
         */
        protected void initDao() {
                // do nothing
        }

        /**
         * Makes a transient instance persistent; the identifier comes from the entity's sequence
         * mapping, while the INSERT itself may wait until the session flushes.
         */
        @SuppressWarnings("unchecked")
        public void save(Weekdaymage transientInstance) {
                log.debug("saving " + Weekdaymage.class.getName() + " instance");
                try {
                        getCurrentSession().save(transientInstance);
                        log.debug("save successful");
                } catch (RuntimeException re) {
                        log.error("save failed", re);
                        throw re;
                }
        }

        /**
         * Schedules removal of the row behind the instance; the DELETE is issued at flush, so a
         * failure from the database can surface later than this call.
         */
        @SuppressWarnings("unchecked")
        public void delete(Weekdaymage persistentInstance) {
                log.debug("deleting " + Weekdaymage.class.getName() + " instance");
                try {
                        getCurrentSession().delete(persistentInstance);
                        log.debug("delete successful");
                } catch (RuntimeException re) {
                        log.error("delete faile", re);
                        throw re;
                }
        }

        @SuppressWarnings("unchecked")
        public Weekdaymage findById(java.lang.Long id) {
                log.debug("getting " + Weekdaymage.class.getName() + " instance with id: " + id);
                try {
                        Weekdaymage instance = (Weekdaymage) getCurrentSession().get("", id);
                        return instance;
                } catch (RuntimeException re) {
                        log.error("get failed", re);
                        throw re;
                }
        }

        @SuppressWarnings("unchecked")
        public List findByExample(Weekdaymage instance) {
                log.debug("finding " + Weekdaymage.class.getName() + " instance by example");
                try {
                        // Example.create matches only the instance's non-null properties and
                        // ignores the identifier, so an instance with every field null places no
                        // condition on the search.
                        List results = getCurrentSession().createCriteria("")
                                        .add(Example.create(instance)).list();
                        log.debug("find by example successful, result size: " + results.size());
                        return results;
                } catch (RuntimeException re) {
                        log.error("find by example failed", re);
                        throw re;
                }
        }

        /**
         * The property name is joined into the HQL text, so it must be a mapped property of
         * Weekdaymage, while the value is bound as a parameter.
         */
        @SuppressWarnings("unchecked")
        public List findByProperty(String propertyName, Weekdaymage value) {
                log.debug("finding " + Weekdaymage.class.getName() + " instance with property: " + propertyName
                                + ", value: " + value);
                try {
                        // For propertyName "weekth" this builds "from
                        // com.meldavan.scm.pub.oa.weekdaymage.domain.Weekdaymage as model where
                        // model.weekth= ?".
                        String queryString = "from " + Weekdaymage.class.getName() + " as model where model."
                                        + propertyName + "= ?";
                        Query queryweekdaymage = getCurrentSession().createQuery(queryString);
                        // Index 0 binds the single positional "?" in the query string above.
                        queryweekdaymage.setParameter(0, value);
                        return queryweekdaymage.list();
                } catch (RuntimeException re) {
                        log.error("find by property name failed", re);
                        throw re;
                }
        }

        public List findByOpcode(Weekdaymage opcode) {
                return findByProperty("", opcode);
        }

        /**
         * Loads every row into one list with no paging, so memory use grows with the size of the
         * table.
         */
        @SuppressWarnings("unchecked")
        public List findAll() {
                log.debug("finding all " + Weekdaymage.class.getName() + " instances");
                try {
                        String queryString = "from " + Weekdaymage.class.getName();
                        Query queryweekdaymage = getCurrentSession().createQuery(queryString);
                        return queryweekdaymage.list();
                } catch (RuntimeException re) {
                        log.error("find all failed", re);
                        throw re;
                }
        }

        /**
         * Copies the detached state onto the instance that the session manages and returns that
         * managed copy; the argument stays detached, so callers must keep working with the
         * returned object.
         */
        public Weekdaymage merge(Weekdaymage detachedInstance) {
                log.debug("merging " + Weekdaymage.class.getName() + " instance");
                try {
                        Weekdaymage result = (Weekdaymage) getCurrentSession().merge(detachedInstance);
                        log.debug("merge successful");
                        return result;
                } catch (RuntimeException re) {
                        log.error("merge failed", re);
                        throw re;
                }
        }

        /**
         * saveOrUpdate inserts when the instance has no identifier yet, and otherwise reattaches
         * it so that its state is written as an update at flush.
         */
        public void attachDirty(Weekdaymage instance) {
                log.debug("attaching dirty " + Weekdaymage.class.getName() + " instance");
                try {
                        getCurrentSession().saveOrUpdate(instance);
                        log.debug("attach successful");
                } catch (RuntimeException re) {
                        log.error("attach failed", re);
                        throw re;
                }
        }

        /**
         * Locking with LockOptions.NONE reattaches a detached instance without a version check and
         * without scheduling an update, so changes made to it before this call are not written.
         */
        public void attachClean(Weekdaymage instance) {
                log.debug("attaching clean " + Weekdaymage.class.getName() + " instance");
                try {
                        getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
                        log.debug("attach successful");
                } catch (RuntimeException re) {
                        log.error("attach failed", re);
                        throw re;
                }
        }

        public static WeekdaymageDao getFromApplicationContext(ApplicationContext ctx) {
                return (WeekdaymageDao) ctx.getBean("weekdaymageDao");
        }

        /**
         * Reports the entity type this DAO handles.
         */
        public Class getEntityClass() {
                return Weekdaymage.class;
        }

        @Override
        public Logger getLog() {
                return log;
        }
}
