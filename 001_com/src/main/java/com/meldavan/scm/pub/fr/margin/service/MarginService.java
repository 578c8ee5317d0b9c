/*
 * Guards edits to margin records and moves a record's usestatus through its states on the server,
 * inside a transaction. Each of confirm, finish and unconfirm uses the passed object only for its
 * marginid. It reloads the row through the injected dao, checks the stored usestatus, sets the new
 * status and any audit fields, and writes the row back with update. checkCanSave runs on save and
 * refuses edits once a record is final or has been sent for approval.
 */
package com.meldavan.scm.pub.fr.margin.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.fr.margin.domain.Margin;
import com.meldavan.scm.pub.service.PubService;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("marginService")
@Transactional
public class MarginService extends PubService {
	
	Logger logger = Logger.getLogger(MarginService.class) ;  
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    /**
     * The bean named "marginDao" supplies the dao that every read and write in this service goes
     * through.
     */
    @Autowired
    @Qualifier("marginDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
    
    /**检测是否可以修改
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity,EOTEntity tmpTarget){
		
		// Only the first argument is checked and tmpTarget is never read, so the stored state
		// decides, not the edited values; non-Margin entities pass unchecked.
		if(dbEntity instanceof Margin){
			Margin margin= (Margin) dbEntity;
			Long usestatus = margin.getUsestatus();
			// Status 3 is the final state that confirm sets from state 2, so a record in that
			// state can no longer be saved.
			if(usestatus.equals(3L)){
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");

			}
			Long wf_status = margin.getWf_status();
			// A null wf_status lets the save through; any other value except 3 blocks it.
			if(!ObjectHelper.isNULL(wf_status) ){
				if(!wf_status.equals(3L) ){								
					throw new EOTException("已经送审，不能对其修改");
				}	
			}

		}
		
	}
	
	/**
	 * 确定保证金信息
	 */
	public Margin confirm(Margin margin) throws Exception{
		//取数据库中的保证金信息
		Long id = margin.getMarginid();
		String sql= "select * from pub_margin where marginid=" +id;
		getDao().executeSelect(sql);
		// Reloading here means every check below uses stored values, whatever the client sent
		// besides the id.
		margin=(Margin)getDao().findByPK(Margin.class, "marginid", id);
		Long dbstate = margin.getUsestatus();
		Long goodsid= margin.getGoodsid();
		Long supplyid= margin.getSupplyid();
		Date paydate = margin.getPaydate();
		Date receiptdate = margin.getReceiptdate();
		// Stored 0 becomes 1 and is stamped with confirmdate and the user. Stored 2 becomes 3 only
		// if goods, supplier, pay date and receipt date are all set, and it is stamped with
		// confirmdate3. Stored 1 or 3 is rejected. Any other value, such as -1, falls through and
		// is written back unchanged.
		if(dbstate.longValue() != 3L && dbstate.longValue() != 1L ){	
			if(dbstate.longValue() == 0L){
				margin.setUsestatus(1L);
				margin.setConfirmdate(getServerDate());
				margin.setConfirmmanid(getErpServerUser().getEmployeeId());

			}else if(dbstate.longValue() == 2L){
				if(goodsid ==null||supplyid==null || paydate==null||receiptdate==null){
					throw new EOTException("货品ID和供应商ID必须选择,付款时间不能为空,收据日期不能为空");
				}
				margin.setUsestatus(3L);
				margin.setConfirmdate3(getServerDate());
				margin.setConfirmmanid(getErpServerUser().getEmployeeId());
			}
		
		}else {
			throw new EOTException("此条数据已经是正式状态或总经理未审批");
		}	
			getDao().update(margin);
			return margin;		
	}
	/**
	 * 完集保证金信息
	 */
	public Margin finish(Margin margin) throws Exception{
		//取数据库中的保证金信息
		Long id = margin.getMarginid();
		String sql= "select * from pub_margin where marginid=" +id;
		getDao().executeSelect(sql);		
		margin=(Margin)getDao().findByPK(Margin.class, "marginid", id);
		Long dbstate = margin.getUsestatus();
		// Stored 0 and 2 are rejected and 1 becomes 2; other values, such as 3, reach update
		// unchanged.
		if(dbstate.longValue() == 0L){
			throw new EOTException("此条数据为临时状态，请先确定");
		}else {
			if(dbstate.longValue() == 2L){
				throw new EOTException("此条数据已完成");
			}else if(dbstate.longValue() == 1L){
				margin.setUsestatus(2L);
			}
					getDao().update(margin);
					return margin;	
		}	

	}
	
	/**
	 * 取消保证金信息
	 */
	public Margin unconfirm(Margin margin) throws Exception{
		//取数据库中的保证金信息（加行锁）
		Long id = margin.getMarginid();
		// "for update" locks the row for the rest of the transaction before it is reloaded and
		// changed.
		String sql= "select * from pub_margin where marginid=" +id+" for update ";
		getDao().executeSelect(sql);		
		margin=(Margin)getDao().findByPK(Margin.class, "marginid", id);
		Long dbstate = margin.getUsestatus();
		// Only state 1 can roll back to 0, which clears the confirmer and confirmdate;
		// confirmdate3 is left as it is.
		if(dbstate.longValue() != 1L ){
			throw new EOTException("非正式状态不允许回退");
		}else {		
				margin.setUsestatus(0L);
					margin.setConfirmmanid(null);
					margin.setConfirmdate(null);

					getDao().update(margin);
					return margin;	
		}	

	}

}
