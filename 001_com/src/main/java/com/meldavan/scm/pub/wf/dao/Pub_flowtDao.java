/*
 * Exposes a Spring bean named pub_flowDao that adds no queries of its own and relies on
 * AbstractEOTDao for Hibernate session handling and persistence; Pub_flowService receives it by
 * that name as its EOTDao.
 */
package com.meldavan.scm.pub.wf.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component(value = "pub_flowDao")
public class Pub_flowtDao extends AbstractEOTDao {

    private static final Logger log = LoggerFactory
            .getLogger(Pub_flowtDao.class);

    /**
     * Filled by Spring from the bean named sessionFactory; setSessionFactory below lets a caller
     * replace it by hand.
     */
    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;
    
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory=sessionFactory;
	};

    public Class getEntityClass() {
        return null;
    }
   
    /**
     * Passes straight through to the superclass, so sessions come from AbstractEOTDao's own
     * handling.
     */
    protected Session getCurrentSession() {
        return super.getCurrentSession();
    }
    
    protected void initDao() {
     //do nothing
    }
    
    public Logger getLog() {
        	return log;
    }
    
    /**
     * Looks the bean up by the name given here and casts it, so the bean under that name must be a
     * Pub_flowtDao or the cast throws ClassCastException.
     */
    public static Pub_flowtDao getFromApplicationContext(ApplicationContext ctx) {
        return (Pub_flowtDao) ctx.getBean("pub_flowDao");
    }
}
