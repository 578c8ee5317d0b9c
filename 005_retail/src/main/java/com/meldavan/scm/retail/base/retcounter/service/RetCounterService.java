/*
 * Transactional service that switches a counter's use status. It reloads the counter by primary
 * key with a lock, sets usestatus 1 for start or 0 for stop, and saves it.
 */
package com.meldavan.scm.retail.base.retcounter.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;
import com.meldavan.scm.retail.service.RetailService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("retCounterService")
@Transactional
public class RetCounterService extends RetailService {
	private EOTDao dao;
	
	public EOTDao getDao() {
		return this.dao;
	}
	
	@Autowired
	@Qualifier("retCounterDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
	/**
	 * 改变启用状态
	 * type start 启用 stop 停用
	 * 
	 */
	public RetCounter changeUsestatus(RetCounter retCounter,String type)
	throws Exception
	{
		Long counterid = retCounter.getCounterid();
		// The caller's object is replaced by the freshly locked row, so only its counterid is
		// used. A failure in this lookup happens outside the try and propagates unwrapped.
		retCounter=(RetCounter) getDao().findByPKWithLock(RetCounter.class, "counterid", counterid);
		try{
			if (retCounter == null){
				throw new EOTException("没有找到ID为"+counterid+"的柜组信息");
			}
			if("start".equals(type)){
				retCounter.setUsestatus(1L);
				getDao().update(retCounter);
			}else if("stop".equals(type)){
				retCounter.setUsestatus(0L);
				getDao().update(retCounter);
				}
		}catch(Exception e){
		// EOTExceptions, such as the not-found error, keep their message; everything else becomes
		// a generic EOTException.
		if (e instanceof EOTException) 
			throw e;
		else	
			throw new EOTException("改变状态失败失败");
		}
		return retCounter;
		}

	// 注册日志对象
	private Logger logger = LoggerFactory.getLogger(RetCounterService.class);
}
