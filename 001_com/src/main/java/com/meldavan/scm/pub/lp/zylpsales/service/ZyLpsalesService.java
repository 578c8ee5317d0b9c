/*
 * Spring service for lp_zy_sales records, running every public method in one transaction through
 * the DAO wired by the "zyLpsalesDao" qualifier. checkCanSave limits edits to records whose
 * usestatus is 0 and whose workflow status is empty or 3. confirm moves a record from status 0 to
 * 1 and stamps the server date and current employee; unconfirm reverses this. Both first reload
 * the row by primary key, so they decide on the stored state rather than on the copy the caller
 * passed in.
 */
package com.meldavan.scm.pub.lp.zylpsales.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("zyLpsalesService")
@Transactional
public class ZyLpsalesService extends PubService {
	Logger logger = Logger.getLogger(ZyLpsalesService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("zyLpsalesDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if(dbEntity instanceof ZyLpsales){
			ZyLpsales zyLpsales = (ZyLpsales)dbEntity;
			// Status 0 is the only editable state here; any other value, such as 1 after confirm,
			// rejects the save.
			Long usestatus = zyLpsales.getUsestatus();
			if(!usestatus.equals(0L)){
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status = zyLpsales.getWf_status();
			// A null workflow status means the record was never submitted, and 3 is the one
			// submitted state that still allows edits.
			if(!ObjectHelper.isNULL(wf_status) && !wf_status.equals(3L)){
				throw new EOTException("已经送审，不能对其修改");
			}
		}
	}
	
	//确认
	public ZyLpsales confirm(ZyLpsales zyLpsales) throws Exception{
		Long id = zyLpsales.getLpsalesid();
		String sql = "select * from lp_zy_sales where lpsalesid="+id;
		getDao().executeSelect(sql);
		// The argument only supplies the id; every field that is checked and saved comes from this
		// fresh read.
		zyLpsales = (ZyLpsales)getDao().findByPK(ZyLpsales.class, "lpsalesid", id);
		Long dbstate=zyLpsales.getUsestatus();
		if(dbstate == 1){
			throw new EOTException("此条数据已经是正式状态");
		}
		// Any status other than 0 or 1 skips the stamping, and the record is written back
		// unchanged.
		if(dbstate==0){
			zyLpsales.setUsestatus(1l);
			zyLpsales.setConfirmdate(getServerDate());
			zyLpsales.setConfirmmanid(getErpServerUser().getEmployeeId());
		}
		getDao().update(zyLpsales);
		return zyLpsales;
	}
	//回退
	public ZyLpsales unconfirm(ZyLpsales zyLpsales) throws Exception{
		Long id = zyLpsales.getLpsalesid();
		// Running the select with "for update" inside the transaction locks the row until commit,
		// so concurrent rollbacks of the same record wait instead of interleaving.
		String sql = "select * from lp_zy_sales where lpsalesid="+id + " for update ";
		getDao().executeSelect(sql);
		zyLpsales = (ZyLpsales)getDao().findByPK(ZyLpsales.class, "lpsalesid", id);
		Long dbstate=zyLpsales.getUsestatus();
		// A null rebate total counts as zero. Any non-zero amount, negative included, blocks the
		// rollback, and this is checked before the status.
		BigDecimal usebacktotal = zyLpsales.getUsebacktotal_line() == null ? BigDecimal.ZERO : zyLpsales.getUsebacktotal_line();
		if(usebacktotal.compareTo(BigDecimal.ZERO) != 0){
			throw new EOTException("返款已勾兑不允许回退");
		}
		if(dbstate !=1){
			throw new EOTException("非正式状态不允许回退");
		}
		zyLpsales.setUsestatus(0L);
		// Clearing the confirm stamps leaves the record as it was before confirm.
		zyLpsales.setConfirmdate(null);
		zyLpsales.setConfirmmanid(null);
		getDao().update(zyLpsales);
		return zyLpsales;
	}
}
