/*
 * Finds the store settings record for the logged-in employee. findPlacepoint reads the employee's
 * placepointid and loads the matching PlacepointSetting through the injected dao's
 * findByPKWithLock. The class-level transaction covers the load.
 */
package com.meldavan.scm.retail.base.placepointsetting.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.placepointsetting.domain.PlacepointSetting;
import com.meldavan.scm.retail.service.RetailService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * Description:</p>   门店设置
 */
@Service("placepointSettingService")
@Transactional
public class PlacepointSettingService extends RetailService{
    
    
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Setter injection picks the bean named "placepointSettingDao", which findPlacepoint then
	 * reads through getDao.
	 */
	@Autowired
	@Qualifier("placepointSettingDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
    
   
	public PlacepointSetting findPlacepoint(){
		PlacepointSetting placepointSetting = null;
    	// Assumes a current user is present, since getPlacepointid is called on the result without
    	// a check.
    	Employee employee = this.getErpServerUser();
    	Long placepointid = employee.getPlacepointid();
    	
    	// An employee with no store gets null without any database lookup, so callers must handle
    	// a null result.
    	if(placepointid != null)
    		placepointSetting = (PlacepointSetting)this.getDao().findByPKWithLock(PlacepointSetting.class,"placepointid",placepointid);
    	
    	return placepointSetting;
	}
   
    private Logger logger = LoggerFactory.getLogger(PlacepointSettingService.class);

   
}
