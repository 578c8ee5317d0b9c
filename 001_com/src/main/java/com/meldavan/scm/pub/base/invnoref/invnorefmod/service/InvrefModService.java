/*
 * A transactional service, registered as invrefModService, that saves an InvrefMod through the
 * generic base save and then applies it to the InvnoRef that shares its invid. Because the class
 * is @Transactional, the save, the lookup and the InvnoRef update run in one transaction, which
 * the DAO's current-session calls need.
 */
package com.meldavan.scm.pub.base.invnoref.invnorefmod.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRef;
import com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod;

import java.math.BigDecimal;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("invrefModService")
@Transactional
public class InvrefModService extends AbstractEOTService {
	Logger logger = Logger.getLogger(InvrefModService.class);
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("invrefModDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Runs the inherited save first, so afterSave receives the entity the base save returns rather
	 * than the argument.
	 */
	@Override
	public EOTEntity saveAndRetEntity(EOTEntity entity) throws Exception{
		EOTEntity retEntity = super.saveAndRetEntity(entity);
		return afterSave(retEntity);
	}
	
	/**
	 * The InvnoRef is found by primary key invid. When its total is present and nonzero, it
	 * receives usestatus, the memo as the approval reason and the server date, and is updated. The
	 * returned entity then carries a message and eot_result 2. A missing or zero total throws an
	 * EOTException instead, and nothing on the InvnoRef is changed.
	 */
	private EOTEntity afterSave(EOTEntity retEntity) throws Exception {
		InvrefMod invrefMod  = (InvrefMod)retEntity;
		Long invid = invrefMod.getInvid();
		Long usestatus = invrefMod.getUsestatus();
		//修改发票的使用状态、审批原因、开票日期
		InvnoRef invnoRef = (InvnoRef)getDao().findByPK(InvnoRef.class, "invid", invid);
		// compareTo treats 0 and 0.00 as equal, where equals would not because of scale; for
		// example, a total of 0.00 is refused, while a total of 150 goes on to the update.
		BigDecimal total = invnoRef.getTotal() == null ? BigDecimal.ZERO : invnoRef.getTotal();
		if(total.compareTo(BigDecimal.ZERO) == 0){
			throw new EOTException("金额为0，不允许审批");
		}else{
			invnoRef.setUsestatus(usestatus);
			invnoRef.setAppreason(invrefMod.getMemo());//审批原因
			invnoRef.setFindate(getServerDate());//开票日期
			dao.update(invnoRef);
			retEntity.setEot_message("审批成功");
			retEntity.setEot_result(2);
		}
		return retEntity;
	}
}
