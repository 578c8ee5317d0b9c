/*
 * Moves a contract from userstate 1 to 2 inside a Spring transaction, locking the row first so
 * that two confirms of the same contract run one after the other. The Map form accepts a generic
 * entity and hands it to the typed form within the same transaction.
 */
package com.meldavan.scm.pub.oa.contract.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.contract.domain.Contract;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("contractService")
@Transactional
public class ContractService extends AbstractEOTService
{
	Logger logger = Logger.getLogger(ContractService.class);
	private EOTDao dao;
	@Override
	public EOTDao getDao()
	{
		return dao;
	}
	@Autowired
	@Qualifier("contractDao")
	public void setDao(EOTDao dao)
	{
		this.dao=dao;
	}
	/**
	* 修改自定义方法
	*/
	public Map confirm(EOTEntity entity,Map params) throws Exception 
	{
		// An entity that is not a Contract fails here with ClassCastException. params come back
		// unchanged.
		Contract contract=(Contract) entity;
		confirm(contract);
		return params;
	}
	public Contract confirm(Contract contract) throws Exception 
	{
		Long id=contract.getContractid();
		// The row lock is held until the transaction ends, so a concurrent confirm of the same id
		// waits, then reads state 2 and is rejected.
		String sql="select * from oa_contract where contractid="+id+" for update ";
		getDao().executeSelect(sql);
		// Reloads the stored row. Only the id of the passed contract is used, and the freshly
		// loaded entity is what the caller gets back.
		contract=(Contract)getDao().findByPK(Contract.class, "contractid", id);
		Long dbstate=contract.getUserstate();
		if(dbstate==1)
		{
			contract.setUserstate(2L);
			getDao().update(contract);
		}else if(dbstate==2)
		{
			throw new  EOTException("此条数据已经是正式状态");
		}
		return contract;
	}
}
