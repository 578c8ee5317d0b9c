/*
 * Transactional service that loads the place point detail belonging to the current ERP server
 * user, using the DAO injected as placepointDtlDao.
 */
package com.meldavan.scm.retail.base.placepoint.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("placepointDtlService")
@Transactional
public class PlacepointDtlService extends RetailService{

  Logger logger = Logger.getLogger(PlacepointDtlService.class);
  
  private EOTDao dao;

  public EOTDao getDao() {
    return dao;
  }

  @Autowired
  @Qualifier("placepointDtlDao")
  public void setDao(EOTDao dao) {
    this.dao = dao;
  }
  
  /**
   * Reads the placepointid of the server user and fetches the PlacepointDtl whose placepointid
   * matches, through findByPKWithLock. For example, an employee with placepointid 12 gets the
   * detail keyed 12. It returns null when the employee has no place point, and PlacepointDtlAction
   * turns that null into an empty detail.
   */
  public PlacepointDtl findPlacepoint() {
    PlacepointDtl placepointDtl = null;
    Employee employee = getErpServerUser();
    Long placepointid = employee.getPlacepointid();
    if(placepointid!=null){
    	placepointDtl = (PlacepointDtl)
        getDao().findByPKWithLock(PlacepointDtl.class, "placepointid", placepointid);
    }
    return placepointDtl;
  }
}
