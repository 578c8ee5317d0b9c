/*
 * Transactional service for allocations, wired to allocationDao. The class-level @Transactional
 * gives each public method the transaction and current session that the DAO needs.
 */
package com.meldavan.scm.sa.base.allocation.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.sa.base.allocation.domain.Allocation;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("allocationService")
@Transactional
public class AllocationService extends AbstractEOTService {

	Logger logger = Logger.getLogger(AllocationService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("allocationDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 改变单据状态
	 * */
	public Allocation changeUsestatus(Allocation allocation,String type) throws Exception {
		// Type start sets usestatus to 1 and stop sets it to -1; each stamps the server date and
		// updates through the DAO. Any other type writes nothing and returns the argument as
		// passed.
		try {
			if("start".equals(type)){
				allocation.setUsestatus(1L);
				allocation.setModifydate(this.getServerDate());
				this.getDao().update(allocation);
				
			}else if("stop".equals(type)){
				allocation.setUsestatus(-1L);
				allocation.setModifydate(this.getServerDate());
				this.getDao().update(allocation);
			}
			
		} catch (Exception e) {
			// EOTExceptions pass through with their own message; any other exception is replaced
			// by a new EOTException carrying a fixed message.
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("改变状态失败");
			}
		}
		return allocation;
	}
	
}
