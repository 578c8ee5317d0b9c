/*
 * Holds the server-side rules for the need document header. A save is refused unless the stored
 * header has usestatus 0 and a wf_status that is null or 3, and every save that is not a delete
 * recomputes the header total from its detail rows. Three state moves then drive usestatus:
 * confirm takes 0 to 1, unconfirm takes 1 back to 0 while no bms_fincom_dtl row refers to its
 * detail lines, and invfinish takes 1 to 2. Each move first selects the bms_finneed_doc row, then
 * reloads the header by primary key and checks that stored copy.
 */
package com.meldavan.scm.pub.base.finneed.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.finneed.domain.FinNeed;
import com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 *	主表
 *
 */
@Service("finNeedService")
@Transactional
public class FinNeedService extends PubService {
	private EOTDao dao;

	Logger logger = Logger.getLogger(FinNeedService.class);

	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	/**
	 * Only dbEntity is checked and tmpTarget is ignored. Entities that are not FinNeed pass with
	 * no check.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {

		if (dbEntity instanceof FinNeed) {
			FinNeed finNeed = (FinNeed) dbEntity;
			Long usestatus = finNeed.getUsestatus();
			if( usestatus.equals(0L)==false) { 
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			
			Long wf_status = finNeed.getWf_status();
			// A null wf_status allows the save, and 3 is the only other value that does; for
			// example, wf_status 1 throws.
			if (!ObjectHelper.isNULL(wf_status) && !wf_status.equals(3L)) {
				throw new EOTException("已经送审，不能对其修改");
			}
		}
	}
	
	
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof FinNeed) {
			FinNeed finNeed=(FinNeed) entity;
			// Deletes skip the total update, because updateMoney ends by writing the header back
			// with dao.update.
			if (finNeed.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
				// 更新金额
				updateMoney((FinNeed) entity);
			}
		}
		
		// The base post-save step runs for every entity type, after any total update.
		super.afterSaveEntity(entity);
	
	}
	
	/**
	 * Sums needtotal over the detail rows that share this neeid, skipping rows whose eotstatus is
	 * negative, then stores the sum as total and writes the header. For example, rows of 100, 50
	 * and a negative-status 30 give a total of 150. When isNULL reports no rows, the total is set
	 * to zero.
	 */
	public void updateMoney(FinNeed finNeed) {

		// Rows are read from the database, so a detail line counts only once it has been saved.
		List<FinNeedDtl> invnewDtls = dao.findByProperty(FinNeedDtl.class, "neeid", finNeed.getNeeid());

		if (!ObjectHelper.isNULL(invnewDtls)) {

			BigDecimal totalOfDoc = BigDecimal.ZERO;

			Long eotstatus = 0L;

			for (FinNeedDtl invnewDtl : invnewDtls) {
				// A null eotstatus counts as a live row; only negative values are excluded.
				if (invnewDtl.getEotstatus() != null && invnewDtl.getEotstatus() < 0) {
					continue;
				}
				
				// 单据的金额
				BigDecimal totalOfDtl = invnewDtl.getNeedtotal();

				// 主单据总金额
				totalOfDoc = totalOfDoc.add(totalOfDtl);
			}
			
			finNeed.setTotal(totalOfDoc);
		} else {
			finNeed.setTotal(BigDecimal.ZERO);
		}
		
		// The header is written even when the total has not changed.
		dao.update(finNeed);
	}
	
	
	/**
	 * Moves usestatus from 0 to 1 and stamps moddate with the server date and modmanid with the
	 * current server user's employee id. A header already at 1 throws. Any other value, such as 2,
	 * is written back unchanged with no error.
	 */
	public FinNeed confirm(FinNeed finNeed) throws Exception {

		Long id = finNeed.getNeeid();
		
		String sql = "select * from bms_finneed_doc where neeid="+ id ;
		// The select result is discarded. The header is then reloaded by primary key, so the state
		// check uses the stored values and not the caller's object.
		getDao().executeSelect(sql);
		 
		 finNeed = (FinNeed) getDao().findByPK(FinNeed.class, "neeid", id);
		Long dbstate = finNeed.getUsestatus();
		if (dbstate.longValue() == 1L) {
			throw new EOTException("此条数据已经是正式状态");
		}

		if (dbstate.longValue() == 0L) {
			finNeed.setUsestatus(1L);
			finNeed.setModdate(getServerDate());
			finNeed.setModmanid(getErpServerUser().getEmployeeId());
		}

		getDao().update(finNeed);

		return finNeed;
	}

	/**
	 * Moves usestatus from 1 back to 0, and any other value throws. Unlike confirm, it updates
	 * moddate but leaves modmanid as it was.
	 */
	public FinNeed unconfirm(FinNeed finNeed) throws Exception {

		Long id = finNeed.getNeeid();
		
		// The for update clause locks the header row until the transaction ends, so other state
		// moves on the same header wait for it.
		String sql = "select * from bms_finneed_doc where neeid="+ id + " for update ";
		getDao().executeSelect(sql);
		 
		 finNeed = (FinNeed) getDao().findByPK(FinNeed.class, "neeid", id);
		Long dbstate = finNeed.getUsestatus();
		if (dbstate.longValue() != 1L) {// 正式的才可以回退临时
			throw new EOTException("非正式状态不允许回退");
		}
		/**
		 * 细单未被勾兑的才能回退
		 *
		 */
		
		sql = " SELECT a.needtlid FROM bms_fincom_dtl a,bms_finneed_dtl b WHERE a.needtlid=b.needtlid AND b.neeid="+ id ;
		
		// Any returned row means at least one detail line of this header is referenced from
		// bms_fincom_dtl through needtlid, and that blocks the rollback.
		List list1 = dao.executeSelect(sql);
		if(list1!=null && list1.size()>0) {
				throw new EOTException("存在细单已被勾兑，不允许回退确定");
		}
		
		
		if (dbstate.longValue() == 1L) {
			finNeed.setUsestatus(0L);
			finNeed.setModdate(getServerDate());
			getDao().update(finNeed);
		}

		return finNeed;
	}
	
	/**
	 * Moves a header at usestatus 1 to 2 under the same row lock as unconfirm; any other value
	 * throws. It changes moddate but not modmanid.
	 */
	public FinNeed invfinish(FinNeed finNeed) throws Exception {

		Long id = finNeed.getNeeid();
		String sql = "select * from bms_finneed_doc where neeid="+ id + " for update ";
		getDao().executeSelect(sql);
		finNeed = (FinNeed) getDao().findByPK(FinNeed.class, "neeid", id);
		Long dbstate = finNeed.getUsestatus();
		if (dbstate.longValue() != 1L) {
			throw new EOTException("非正式状态不允许完成");
		}
		if (dbstate.longValue() == 1L) {
			finNeed.setUsestatus(2L);
			finNeed.setModdate(getServerDate());
			getDao().update(finNeed);
		}

		return finNeed;
	}
	
	@Autowired
	@Qualifier("finNeedDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
