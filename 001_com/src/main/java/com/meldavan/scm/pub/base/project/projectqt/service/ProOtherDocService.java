/*
 * Saves, confirms and unconfirms ProOtherDoc header records through the DAO injected as
 * proOtherDocDao. After every save that is not a delete, afterSaveEntity calls updateMoney, which
 * reads the detail rows by docid, recomputes the header totals and remaining quantity, and writes
 * the header back. checkCanSave blocks edits unless the stored usestatus is 0 and the workflow
 * status is empty or 3. confirm moves usestatus from 0 to 1 and records the server date and
 * current employee, and unconfirm moves it from 1 back to 0 and clears both; each reloads the row
 * by docid first, so its status test uses the database value rather than the client's.
 */
package com.meldavan.scm.pub.base.project.projectqt.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc;
import com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("proOtherDocService")
@Transactional
public class ProOtherDocService extends PubService {
	Logger logger = Logger.getLogger(ProOtherDocService.class);
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("proOtherDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof ProOtherDoc) {
			ProOtherDoc proOtherDoc = (ProOtherDoc) entity;
			// Deleted headers skip the recompute, but super.afterSaveEntity still runs for every
			// entity.
			if (proOtherDoc.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
				updateMoney((ProOtherDoc)entity);
			}
		}
		super.afterSaveEntity(entity);
	}
	/**
	 * When no detail rows are found the totals are left unchanged, but the header is still written
	 * back. Example with lpflag 1: invremqty 10, currsalesqty 5 and detail currsalesqty values 3
	 * and 4 give bqsalesqty 7 and lastremqty 10 + 5 - 7 = 8. With lpflag 0 the detail tjgoodsqty
	 * values are summed into bqsalesqty instead.
	 */
	public void updateMoney(ProOtherDoc proOtherDoc){
		List<ProOtherDtl> proOtherDtls = dao.findByProperty(ProOtherDtl.class,"docid",proOtherDoc.getDocid());
		Long lpflag = proOtherDoc.getLpflag();
		if(!ObjectHelper.isNULL(proOtherDtls)){
			BigDecimal invremqty = proOtherDoc.getInvremqty()==null?BigDecimal.ZERO:proOtherDoc.getInvremqty();
			BigDecimal currsalesqty = proOtherDoc.getCurrsalesqty()==null?BigDecimal.ZERO:proOtherDoc.getCurrsalesqty();
			BigDecimal bqsalesqty=BigDecimal.ZERO;
			BigDecimal tjgoodsqty=BigDecimal.ZERO;
			BigDecimal lastremqty=proOtherDoc.getLastremqty()==null?BigDecimal.ZERO:proOtherDoc.getLastremqty();
			for (ProOtherDtl proOtherDtl : proOtherDtls) {
				// Rows with a negative eotstatus are left out of both sums, and a null eotstatus
				// counts as active.
				if(proOtherDtl.getEotstatus()!=null&&proOtherDtl.getEotstatus()<0){
					continue;
				}
				BigDecimal Dtlcurrsalesqty = proOtherDtl.getCurrsalesqty()==null?BigDecimal.ZERO:proOtherDtl.getCurrsalesqty();
				BigDecimal Dtltjgoodsqty = proOtherDtl.getTjgoodsqty();
				// tjgoodsqty is summed for every active row, whatever the lpflag.
				tjgoodsqty = tjgoodsqty.add(Dtltjgoodsqty);
				// An lpflag outside 0 to 3 adds nothing here or below, so bqsalesqty stays zero.
				if(lpflag.equals(1L)||lpflag.equals(2L)){//两票
					bqsalesqty= bqsalesqty.add(Dtlcurrsalesqty);
				}
				if(lpflag.equals(0L)||lpflag.equals(3L)){//一票
					bqsalesqty= bqsalesqty.add(Dtltjgoodsqty);
				}
			}
			proOtherDoc.setTjgoodsqty(tjgoodsqty);
			proOtherDoc.setBqsalesqty(bqsalesqty);
			// The remaining balance is the opening remainder plus this period's sales minus the
			// quantity counted here.
			proOtherDoc.setLastremqty(invremqty.add(currsalesqty).subtract(bqsalesqty));
		}
		dao.update(proOtherDoc);
	}
	
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		// dbEntity is the stored copy, so these checks use persisted values rather than the edited
		// ones.
		if(dbEntity instanceof ProOtherDoc){
			ProOtherDoc proOtherDoc = (ProOtherDoc) dbEntity;
			Long usestatus =proOtherDoc.getUsestatus();
			Long inputmanid =proOtherDoc.getInputmanid();
			if(!usestatus.equals(0L)){
				throw new EOTException("保存失败，原因："+"\n"+"不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status = proOtherDoc.getWf_status();
			// A null workflow status passes, and any non-null value other than 3 rejects the save.
			if(!ObjectHelper.isNULL(wf_status)&&!wf_status.equals(3L)){
				throw new EOTException("已经送审，不能对其修改");
			}
		}
	}
	public ProOtherDoc confirm(ProOtherDoc proOtherDoc) throws Exception {
		Long id =proOtherDoc.getDocid();
		String sql ="select * from bms_proother_doc where docid="+id;
		// The row is re-read by docid so the status test below sees the stored value.
		this.getDao().executeSelect(sql);
		proOtherDoc = (ProOtherDoc) getDao().findByPK(ProOtherDoc.class, "docid", id);
		Long dbstate =proOtherDoc.getUsestatus();
		// usestatus 1 throws and 0 is confirmed; any other value falls through to an update that
		// changes nothing.
		if(dbstate.longValue() == 1L){
			throw new EOTException("此条数据已经是正式状态");
		}
		else if(dbstate.longValue() == 0L){
			String sql1 ="select * from bms_proother_dtl where docid="+id;
			this.getDao().executeSelect(sql1);
			List dtllist = getDao().findByProperty(ProOtherDtl.class, "docid", id);
			// A header with no detail rows cannot be confirmed.
			if(dtllist == null || dtllist.size() <=0){
				throw new EOTException("总单ID为"+id+"的细单没有找到！");
			}
			proOtherDoc.setUsestatus(1L);
			proOtherDoc.setConfirmdate(getServerDate());
			proOtherDoc.setConfirmmanid(getErpServerUser().getEmployeeId());
		}
		getDao().update(proOtherDoc);
		return proOtherDoc;
	}
	public ProOtherDoc unconfirm(ProOtherDoc proOtherDoc) throws Exception {
		Long id =proOtherDoc.getDocid();
		// The for update select locks the row for the rest of the transaction, so concurrent
		// unconfirms on the same docid run one after another.
		String sql ="select * from bms_proother_doc where docid="+id+" for update ";
		this.getDao().executeSelect(sql);
		proOtherDoc = (ProOtherDoc) getDao().findByPK(ProOtherDoc.class, "docid", id);
		Long dbstate =proOtherDoc.getUsestatus();
		if(dbstate.longValue() != 1L){
			throw new EOTException("非正式状态不允许回退");
		}
		proOtherDoc.setUsestatus(0L);
		proOtherDoc.setConfirmmanid(null);
		proOtherDoc.setConfirmdate(null);
		getDao().update(proOtherDoc);
		return proOtherDoc;
	}
}
