/*
 * Keeps fee receipts and their detail lines consistent. After a detail is saved, it rebuilds the
 * used amount of the rebate result the detail refers to. After a receipt is saved (unless it is
 * being deleted), it rebuilds the receipt's receivable total from its details. confirm moves a
 * receipt from temporary (1) to formal (2) once an actual amount is present. unconfirm moves it
 * back, clears the receivable total, deletes every detail and lowers each rebate result's used
 * amount. Both status changes first lock the receipt row with SELECT ... FOR UPDATE inside the
 * class-wide transaction.
 */
package com.meldavan.scm.sa.order.saFeeRece.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl;
import com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece;
import com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saFeeReceService")
@Transactional
public class SaFeeReceService extends AbstractEOTService
{


    Logger logger = Logger.getLogger(SaFeeReceService.class);

	public EOTDao getDao()
	{
		return dao;
	}

	private EOTDao dao;
	@Autowired
	@Qualifier("saFeeReceDao")
	public void setDao(EOTDao dao)
	{
		this.dao = dao;
	}

	/**
	 * Overrides the base after-save step, then passes the entity on to it at the end, so the base
	 * behaviour still runs after the totals are rebuilt.
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if(entity instanceof FeeRecDtl)
		{
			FeeRecDtl feeRecDtl = (FeeRecDtl)entity;
			Long resultid = feeRecDtl.getResultid();
			BigDecimal rmoney = feeRecDtl.getMoney();
				
			SaFeeResult saFeeResult=(SaFeeResult)dao.findByPK(SaFeeResult.class, "resultid", resultid);
			BigDecimal total = saFeeResult.getTotal();
			BigDecimal usedtotal = saFeeResult.getUsedtotal()==null?BigDecimal.ZERO:saFeeResult.getUsedtotal();

			// Every detail sharing this resultid is summed unless it is status 2, which includes
			// the detail just saved.
			List list = dao.findByProperty(FeeRecDtl.class, "resultid", resultid);
			BigDecimal recedtotal = BigDecimal.ZERO;
			
			for(int i=0;i<list.size();i++) {
				FeeRecDtl ifeeRecDtl = (FeeRecDtl)list.get(i);
				Long usestatus = ifeeRecDtl.getUsestatus();

				if(!(usestatus == 2)) {
					BigDecimal imoney = ifeeRecDtl.getMoney();
					recedtotal = recedtotal.add(imoney);
				}
			}
			
			saFeeResult.setUsedtotal(recedtotal);
			
			dao.update(saFeeResult);
		}
		
		if(entity instanceof SaFeeRece) {
			//重写计算应收款项
			SaFeeRece saFeeRece  = (SaFeeRece)entity;
			Long receiveid = saFeeRece.getReceiveid();
	
			List list = dao.findByProperty(FeeRecDtl.class, "receiveid", receiveid);
			BigDecimal total = BigDecimal.ZERO;

			// When the receipt is being deleted, nothing is recomputed or written back.
			if(entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue())
			{ 
				for(int i=0;i<list.size();i++) {
					FeeRecDtl feeRecDtl = (FeeRecDtl)list.get(i);
					Long usestatus = feeRecDtl.getUsestatus();
					if(!(usestatus == 2)) {
						BigDecimal money = feeRecDtl.getMoney();
						total = total.add(money);
					}
				}
				saFeeRece.setShouldtotal(total);
			
				// The actual amount is set to the new receivable total only while it is null or
				// zero. Example: details of 80 and 20 give a shouldtotal of 100, and a fresh
				// receipt also gets an actotal of 100. An actotal of 90 that is already entered is
				// kept.
				BigDecimal actotal = saFeeRece.getActotal()==null?BigDecimal.ZERO:saFeeRece.getActotal();
				if(actotal.compareTo(BigDecimal.ZERO)==0) {
					saFeeRece.setActotal(total);
				}
			
				dao.update(saFeeRece);
			}
		}
		
		super.afterSaveEntity(entity);
	}

	public SaFeeRece confirm(SaFeeRece saFeeRece) throws Exception
	{
		// 加行锁
		Long id = saFeeRece.getReceiveid();
		// Locks the receipt row before reading it, so two confirms of the same receipt cannot both
		// see status 1.
		String sql = new StringBuilder("select * from BMS_SA_FEE_RECEIVE where receiveid=").append(id)
				.append(" for update ").toString();
		getDao().executeSelect(sql);
		// Reloads the receipt, so the status check uses the stored value rather than the caller's
		// copy.
		saFeeRece = (SaFeeRece)getDao().findByPK(SaFeeRece.class, "receiveid", id);
		// 判断状态		
		Long dbstate = saFeeRece.getUsestatus();
		
		//判断该记录如果是暂存状态才让修改；如果已是正式状态，不能修改
		if(dbstate==1l)
		{
			//在保存之前，判断actotal实际收款额必须是有值的
			BigDecimal actotal = saFeeRece.getActotal();
			// A temporary receipt with no actual amount cannot be confirmed. The exception is
			// thrown before any update is made.
			if(ObjectHelper.isNULL(actotal)) {
				throw new EOTException("实际收款项必填");
			}
			
			saFeeRece.setUsestatus(2l);
		}
		else if (dbstate == 2l){
			throw new EOTException("此条数据已经是正式状态");
		}		
	  // For a temporary receipt, this stores the switch to status 2.
	  getDao().update(saFeeRece);
	  return saFeeRece;
	}

	public SaFeeRece unconfirm(SaFeeRece saFeeRece) throws Exception
	{
		// 加行锁
		Long id = saFeeRece.getReceiveid();
		String sql = new StringBuilder("select * from BMS_SA_FEE_RECEIVE where receiveid=").append(id)
				.append(" for update ").toString();
		// Same row lock as in confirm, so confirm and unconfirm on one receipt run one after the
		// other.
		getDao().executeSelect(sql);
		saFeeRece = (SaFeeRece)getDao().findByPK(SaFeeRece.class, "receiveid", id);
		// 判断状态
		
		Long dbstate = saFeeRece.getUsestatus();

		//判断该记录如果是正式状态，就变成临时状态
		if(dbstate==2l)//正式
		{			
			// Clears the receivable total, so the next save of the receipt rebuilds it from
			// whatever details exist by then.
			saFeeRece.setShouldtotal(null);
			saFeeRece.setUsestatus(1l);//暂存
			
			dao.update(saFeeRece);
			
			//删除每条收款明细表数据，并返回已用金额
			List dtllist = dao.findByProperty(FeeRecDtl.class, "receiveid", id);

			// For each detail, the rebate result's usedtotal is rebuilt from its other non-voided
			// details, skipping the one about to be deleted. Example: a result with details of 100
			// and 40, where the 40 belongs to this receipt, ends with a usedtotal of 100.
			for(int j=0;j<dtllist.size();j++) {
				//返冲每一条销售收款明细表，
				FeeRecDtl feeRecDtl = (FeeRecDtl)dtllist.get(j);
				Long jfeerecdtlid = feeRecDtl.getReceivedtlid();
				//得到销售返点单id
				Long resultid =  feeRecDtl.getResultid();
				//根据销售返点单id获得已用金额
				SaFeeResult saFeeResult=(SaFeeResult)dao.findByPK(SaFeeResult.class, "resultid", resultid);
				BigDecimal total = saFeeResult.getTotal();
				BigDecimal usedtotal = saFeeResult.getUsedtotal()==null?BigDecimal.ZERO:saFeeResult.getUsedtotal();

				List list1 = dao.findByProperty(FeeRecDtl.class, "resultid", resultid);
				BigDecimal recedtotal = BigDecimal.ZERO;
				
				for(int i=0;i<list1.size();i++) {
					FeeRecDtl ifeeRecDtl = (FeeRecDtl)list1.get(i);
					Long ifeerecdtlid = ifeeRecDtl.getReceivedtlid();
					Long usestatus = ifeeRecDtl.getUsestatus();

					// Ids are compared with equals, because they are Long objects and == would
					// compare references.
					if(!(usestatus == 2) && !ifeerecdtlid.equals(jfeerecdtlid)) {
						BigDecimal imoney = ifeeRecDtl.getMoney();
						recedtotal = recedtotal.add(imoney);
					}
				}
				
				//返回已用总金额
				saFeeResult.setUsedtotal(recedtotal);
				
				dao.update(saFeeResult);
				
				//删除销售收款明细表数据
				dao.delete(feeRecDtl);				
			}		
		}
		else if (dbstate == 1l){
			// Unconfirming a receipt that is already temporary is rejected before anything is
			// written.
			throw new EOTException("此条数据已经是临时状态");
		}		
	  // For a formal receipt, this writes it a second time after the details are deleted, with the
	  // same status and cleared total as the first update.
	  getDao().update(saFeeRece);
	  return saFeeRece;
	}
}
