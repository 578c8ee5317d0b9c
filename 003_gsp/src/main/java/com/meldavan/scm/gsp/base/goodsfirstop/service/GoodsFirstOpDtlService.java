/*
 * Verifies, and can reverse verification of, one license detail row of a goods first-operation
 * record, writing through the injected dao inside a Spring transaction. check reloads the row by
 * id and loads in turn its parent record, its goods license and that license's type. It marks the
 * row checked only when the server date falls within the license's valid dates. cancelCheck locks
 * the row and clears the check fields, so check can run on it again.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOp;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOpDtl;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.gspinterface.pojo.domain.GSPLicense;
import com.meldavan.scm.gsp.service.GspService;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsFirstOpDtlService")
@Transactional
public class GoodsFirstOpDtlService extends GspService {
	
	Logger logger = Logger.getLogger(GoodsFirstOpDtlService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The qualifier selects the "goodsFirstOpDtlDao" bean, which both check and cancelCheck use
	 * for every lookup and update.
	 */
	@Autowired
	@Qualifier("goodsFirstOpDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 证照核查
	 * @throws ParseException 
	 */
	public EOTEntity check(EOTEntity entity) throws ParseException{
		// Only the operationdtlid of the passed entity is used; the row is reloaded from the dao,
		// so other fields set by the caller are ignored.
		GoodsFirstOpDtl goodsFirstOpDtl = (GoodsFirstOpDtl)entity;
		//根据id查找需要核查的行
		goodsFirstOpDtl = (GoodsFirstOpDtl)getDao().findByPK(GoodsFirstOpDtl.class, "operationdtlid",goodsFirstOpDtl.getOperationdtlid());
		//判断该证照是否被核查过。
		Long checkedflag = goodsFirstOpDtl.getCheckedflag()==null?0L:goodsFirstOpDtl.getCheckedflag().longValue();
		// A null flag counts as 0, so unchecked and cleared rows both pass this guard.
		if(checkedflag.equals(1L)){
			throw new RuntimeException("该证照已核查，请勿重复操作！");
		}
		Long operationid = goodsFirstOpDtl.getOperationid();
		GoodsFirstOp goodsFirstOp = (GoodsFirstOp)getDao().findByPK(GoodsFirstOp.class, "operationid", operationid);
		if(ObjectHelper.isNULL(goodsFirstOp))
			throw new RuntimeException("首营记录不存在！");
		//判断是否已经审批过
		Long qualitycontrolstatus = goodsFirstOp.getQualitycontrolstatus();//质量审核状态
		Long qualitymanagerstatus = goodsFirstOp.getQualitymanagerstatus();//质量主管审核状态
		// The record counts as approved only when both statuses are nonzero; if either is still 0
		// the check goes ahead.
		if(!qualitycontrolstatus.equals(0L)&&!qualitymanagerstatus.equals(0L))
			throw new RuntimeException("该首营记录已经审批，不可进行证照核查操作！");
		//根据licenseid查找商品证照单
		GoodsLicenseDtl goodsLicenseDtl = (GoodsLicenseDtl)getDao().findByPK(GoodsLicenseDtl.class, "licenseid", goodsFirstOpDtl.getLicenseid());
		if(ObjectHelper.isNULL(goodsLicenseDtl))
			throw new RuntimeException("没有找到对应的商品证照！");
		//查找证照对应的证照类型
		Long licensetypeid = goodsLicenseDtl.getLicensetypeid();
		LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
		if(ObjectHelper.isNULL(licenseType))
			throw new RuntimeException("没有找到相应的商品证照对应的证照类型！");
		// A missing start or end date is reported with the same out-of-validity message as an
		// expired license.
		if(goodsLicenseDtl.getValidondate()==null || goodsLicenseDtl.getValidenddate()==null)
			throw new RuntimeException(licenseType.getLicensename()+"("+goodsLicenseDtl.getLicenseid()+")"+"不在效期内，请核查！");
		
		// Only the license name and id of this object are read, to build the error message when
		// the date test fails.
		GSPLicense gspLicense = new GSPLicense(goodsLicenseDtl.getLicenseid(), 
				licenseType.getLicensetypeid(), 
				goodsLicenseDtl.getValidondate(), 
				goodsLicenseDtl.getValidenddate(), 
				null, 
				null, 
				null,
				null,
				null,
				null,
				licenseType.getLicensename(),
				null,
				null);
		//获取系统时间
		long systime = getDao().getTruncServerSysDate().getTime();
		// Formatting and re-parsing with a date-only pattern sets both bounds to midnight of their
		// day. An end date with an afternoon time becomes midnight of that day, which equals the
		// truncated server time on that day, so the license still passes on its last day.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		
		String validondate=sdf.format(goodsLicenseDtl.getValidondate());
		String validenddate=sdf.format(goodsLicenseDtl.getValidenddate());
		//截去时间部分，只比较日期
		Long ondate=sdf.parse(validondate).getTime();
		Long enddate=sdf.parse(validenddate).getTime();
		//判断当前系统时间是否在goodsLicenseDtl.getValidondate()至goodsLicenseDtl.getValidenddate()的时间段内
		if(systime>=ondate&&systime<=enddate){
			//在效期内则通过核查，并记录核查状态为通过
			goodsFirstOpDtl.setCheckedflag(1L);
			//记录核查人
			goodsFirstOpDtl.setCheckmanid(getErpServerUser().getEmployeeId());
			//记录核查时间
			goodsFirstOpDtl.setCheckdate(dao.getServerSysDate());
			// Persists the flag, checker and check time together on the reloaded row.
			dao.update(goodsFirstOpDtl);
		}else
			throw new RuntimeException(gspLicense.getLicensename()+"("+gspLicense.getLicenseid()+")"+"不在效期内，请核查！");
		return goodsFirstOpDtl;
	}

	/**
	 * The row lock held until the transaction ends makes concurrent cancels of the same row run
	 * one after another, so only one passes the flag test.
	 */
	@Override
	public EOTEntity cancelCheck(EOTEntity entity) throws Exception {
		GoodsFirstOpDtl goodsFirstOpDtl = (GoodsFirstOpDtl)entity;
		Long operationdtlid = goodsFirstOpDtl.getOperationdtlid();
		//加行级锁进行判断
		goodsFirstOpDtl = (GoodsFirstOpDtl)dao.findByPKWithLock(GoodsFirstOpDtl.class, "operationdtlid", operationdtlid);
		//判断记录是否存在
		if(ObjectHelper.isNULL(goodsFirstOpDtl)){
			throw new RuntimeException("证照核查细单："+operationdtlid+"的数据不存在!");
		}
		//判断核查状态是否为已经核查
		Long checkedflag = goodsFirstOpDtl.getCheckedflag()==null?0L:goodsFirstOpDtl.getCheckedflag().longValue();
		if(!checkedflag.equals(1L)){
			throw new RuntimeException("证照核查细单："+operationdtlid+"的核查状态不是已经核查，不能取消核查!");
		}
		//取消核查：清空核查人，核查状态和核查时间
        goodsFirstOpDtl.setCheckMan(null);
        // The flag is set to null rather than 0, and check treats null as 0, so the row can be
        // checked again.
        goodsFirstOpDtl.setCheckedflag(null);
        goodsFirstOpDtl.setCheckdate(null);
        dao.update(goodsFirstOpDtl);
		return goodsFirstOpDtl;
	}

}
