/*
 * Confirms a pending new-goods entry on a sales detail row. confirm reloads the entity, requires a
 * type, and loads the detail and its sales header. It rejects rows already at status 1. For status
 * 0 it builds a memo and looks for an adjustable fee rule; when one exists it may record an
 * old-goods replacement, creates a fee rule list and starts its approval workflow. It may then
 * copy the customer's subsidy info onto this goods and marks the row confirmed. All of this runs
 * in the Spring transaction opened by the class-level @Transactional.
 */
package com.meldavan.scm.sa.base.newgoodstohos.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos;
import com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("newGoodsToHosService")
@Transactional
public class NewGoodsToHosService extends PubService {
	Logger logger = Logger.getLogger(NewGoodsToHosService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Injected by qualifier newGoodsToHosDao and returned by getDao.
	 */
	@Autowired
	@Qualifier("newGoodsToHosDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}



	/**
	 * Only the argument's salesdtlid is read; every other field is reloaded from the database, so
	 * unsaved changes on the passed object are dropped. Returns the reloaded entity after it is
	 * updated.
	 */
	public NewGoodsToHos confirm(NewGoodsToHos newGoodsToHos) throws Exception{

		Long salesdtlid = newGoodsToHos.getSalesdtlid();
		String sql = "select * from bms_sa_dtl where salesdtlid="+salesdtlid;
		this.getDao().executeSelect(sql);
		// The argument is replaced with the persisted copy; all later checks use database values.
		newGoodsToHos =(NewGoodsToHos)this.getDao().findByPK(NewGoodsToHos.class,"salesdtlid",salesdtlid);
		Long newtypeid = newGoodsToHos.getNewgoodstohos();
		Long oldgoodsid = newGoodsToHos.getOldgoodsid();
		if(newtypeid == null){
			throw new EOTException("新品类型不能为空");

		}


		// The header is found through the detail row's salesid, not through this entity's own
		// salesid field.
		SalesShippingDtl sadtl = (SalesShippingDtl)this.getDao().findByPK(SalesShippingDtl.class,"salesdtlid",salesdtlid);
		Long salesid = sadtl.getSalesid();
		SalesShipping sadoc = (SalesShipping)this.getDao().findByPK(SalesShipping.class,"salesid",salesid);
		// A null status counts as 0, so a never-set row proceeds to confirmation.
		Long  dbstate = newGoodsToHos.getDtlstatus() == null? 0:newGoodsToHos.getDtlstatus();

		if(dbstate==1)
		{
			throw new EOTException("此条数据已经是正式状态");

		}

		// Any status other than 0 or 1, for example 2, skips this block, yet the row is still
		// updated and returned with its status unchanged.
		if(dbstate==0)
		{
			Long entryid = sadoc.getEntryid ();
			Long customid = sadoc.getCustomid();
			Long goodsid = sadtl.getGoodsid();
			// Stays empty when the dictionary has no row for this type.
			String newgoodsmemo = "";
			Long newgoodstohos = newGoodsToHos.getNewgoodstohos() ==null? 0:newGoodsToHos.getNewgoodstohos();
			String newgoodstohosmemo =newGoodsToHos.getNewgoodsmemo();

			String sqlq3 = "  SELECT * FROM Sys_Ddl_Dtl WHERE sysid= 211074 and ddlid=" +newgoodstohos;
			List<Map> excuteSqlq3 = getDao().executeSelect(sqlq3);
			// Example: with dictionary name N and memo abc, the memo becomes "N:abc"; with a blank
			// memo it is just "N".
			if(excuteSqlq3.size () >0)
			{
				EOTMap map3 = (EOTMap) excuteSqlq3.get (0);
				String newgoodsname = map3.getString ("ddlname");
				if(!ObjectHelper.isNULL (newgoodstohosmemo))
				{
					newgoodsmemo = newgoodsname +":"+newgoodstohosmemo;
				}
				else
				{
					newgoodsmemo = newgoodsname;

				}
			}

			// The header's confirm date is passed to genFeeRuleList as the sales date.
			Date  salesdate=  sadoc.getConfirmdate ();

			// Matches active rules (usestatus not -1) whose adjusestatus is 0 (a null counts as 1
			// and is excluded) and whose entry and customer are not listed in bms_nogenfee_info.
			// Only the first row is used. With no match, no fee list or workflow is created, but
			// the subsidy step and the status change still run.
			String sql2= "select * from bms_fee_rule where usestatus!=-1 and not exists (select 1 from bms_nogenfee_info w where w.entryid=bms_fee_rule.entryid and w.customid=bms_fee_rule.customid) and nvl(adjusestatus,1)=0 and goodsid="+goodsid+" and customid="+customid+" and entryid="+entryid;
			List<Map> excuteSelect3 = this.getDao().executeSelect (sql2);
			if(excuteSelect3.size () > 0)
			{
				EOTMap map = (EOTMap) excuteSelect3.get(0);
				Long  feeid = map.getLong("feeid");
				FeeRule feeRule1 = (FeeRule)this.getDao().findByPK(FeeRule.class,"feeid",feeid);
				Date credate=this.getDao ().getServerSysDate ();
				BigDecimal newfhvalue= feeRule1.getFh ();
				BigDecimal newtcvalue = feeRule1.getTc ();
				BigDecimal taskqty = feeRule1.getTaskqty ();
				BigDecimal rewardfh = feeRule1.getRewardfh ();
				BigDecimal zsml = feeRule1.getZsml ();
				BigDecimal hkfy = feeRule1.getHkfy ();

				// The tc value is overridden to 0.08 only for type 1 in entry 181, and never for
				// the three listed customers.
				if(!customid.equals (4488L) &&!customid.equals (4283L) && !customid.equals (4333L))
				{
					if(newgoodstohos.equals (1L )&&entryid.equals (181L))
					{
						newtcvalue = new BigDecimal ("0.08" );
					}
				}
				if(newgoodstohos.equals (2L) || newgoodstohos.equals (3L) || newgoodstohos.equals (5L))
				{

					BigDecimal total =BigDecimal. ZERO;
					BigDecimal qty = BigDecimal.ZERO;
					// The same function is called with mode 1 for total and mode 2 for qty. Both
					// stay zero when no row comes back.
					String feesql = "select GET_nowgoods_to_fee6(:entryid,:customid,:goodsid,1)total,GET_nowgoods_to_fee6(:entryid,:customid,:goodsid,2)qty from dual";
					Map feeparams = new HashMap();
					feeparams.put("customid",customid);
					feeparams.put("goodsid",oldgoodsid);
					feeparams.put("entryid",entryid);
					List<Map> list1 = getDao().executeSelect(feesql, feeparams);
					if(list1 != null && list1.size()>0){
						Map feemap = list1.get(0);
						 total = (BigDecimal) feemap.get("total");
						 qty = (BigDecimal)feemap.get("qty");
					}
					NewgoodstoReplace newgoodstoReplace = new NewgoodstoReplace();
					newgoodstoReplace.setSalesdtlid(salesdtlid);
					newgoodstoReplace.setSalesid(salesid);
					newgoodstoReplace.setEntryid(entryid);
					newgoodstoReplace.setCustomid(customid);
					newgoodstoReplace.setGoodsid(goodsid);
					newgoodstoReplace.setOldgoodsid(oldgoodsid);
					newgoodstoReplace.setSalesgoodsqty(qty);
					newgoodstoReplace.setSalestotal(total);
					newgoodstoReplace.setInsertdate(getServerDate());
					newgoodstoReplace.setNewgoodstohos(newgoodstohos);
					// The replacement record always stores 0.08 as tcbl, whether or not the tc
					// override above applied.
					newgoodstoReplace.setTcbl(new BigDecimal ("0.08"));
					this.save(newgoodstoReplace);

				}

				BigDecimal lrl =  feeRule1.getLrl ();
				Long mangerapproveflag = newGoodsToHos.getMangerapproveflag()==null?1:newGoodsToHos.getMangerapproveflag();
	            // genFeeRuleList receives zero for two of its amounts and the rule's fh, tc and
	            // other values for the rest.
	            FeeRuleList feeRuleList = genFeeRuleList (credate, BigDecimal.ZERO, newfhvalue, BigDecimal.ZERO, newtcvalue, entryid, customid,
							 goodsid,feeid, lrl,salesdate,taskqty, rewardfh,newgoodsmemo,mangerapproveflag,zsml,hkfy);

				// When genFeeRuleList returns null, no workflow is started.
				if(feeRuleList!=null){
					EntityProperty property = null;
					Map variables = new HashMap();
					// The workflow receives the sender's employee id as a string, the view name,
					// an end event of confirm, the manager-approval flag and, when present, the
					// entry id both as a string and as a Long.
					variables.put("wf_sendappmanid", getErpServerUser ().getEmployeeId().toString());

					property = new EntityProperty(FeeRuleList.class,"recordid", "费用政策调整审批流");
					variables.put("wf_view","feeRuleListView");
					variables.put("wf_endevent", "confirm");
					variables.put("总经理审批",mangerapproveflag);
					if(entryid!=null){
						variables.put("subsystemid",entryid.toString());
						variables.put("核算账套ID",entryid);
					}

					this.startWorkflow(property,feeRuleList,variables);

			    	// Runs after startWorkflow, so wf_status becomes 1 only once the workflow call
			    	// has returned.
			    	feeRuleList.setWf_status(1L);
				    dao.update(feeRuleList);
				}
			}
			//补贴报备

			Goods goods= (Goods)getDao( ).findByPK(Goods.class,"goodsid",goodsid);
			// A null isinfusion counts as 0, which skips the subsidy step.
			Long dsyflag=(goods.getIsinfusion ()==null)?0:goods.getIsinfusion ();
			String autoCredsyinfo = getSubSysParam(getSubsystemid(), "autoCredsyinfo");
			// Runs only when the subsystem parameter autoCredsyinfo is exactly "1" and the goods
			// has isinfusion 1.
			if(autoCredsyinfo!=null&&!autoCredsyinfo.equals ("")&&autoCredsyinfo.equals ("1")&&dsyflag.equals (1L) )
			{
				String sql_dsy = "select * from PUB_DSY_INFO where usestatus!=-1 and customid=" + customid + " and entryid="+entryid;
				List<Map> excuteSelectdsy = getDao().executeSelect (sql_dsy);
				// Copies the pricing fields of the first active DsyInfo for this customer and
				// entry into a new record for this goods. Input and confirm man ids are 0,
				// usestatus is 1 and both dates are the server date. With no existing record,
				// nothing is saved.
				if (excuteSelectdsy.size () > 0) {
					EOTMap map = (EOTMap) excuteSelectdsy.get (0);
					Long dsyinfoid = map.getLong ("dsyinfoid");
					DsyInfo dsyInfo = (DsyInfo)getDao( ).findByPK (DsyInfo.class, "dsyinfoid", dsyinfoid);
					BigDecimal carryprice = dsyInfo.getCarryprice();
					BigDecimal percentage = dsyInfo.getPercentage ();
					BigDecimal staticmoney = dsyInfo.getStaticmoney ();
					String memo = dsyInfo.getMemo ();
					Long unit = dsyInfo.getUnit ();
					String employeename = dsyInfo.getEmployeename ();
					DsyInfo dsyInfo1 = new DsyInfo();
					dsyInfo1.setCarryprice (carryprice);
					dsyInfo1.setPercentage (percentage);
					dsyInfo1.setStaticmoney (staticmoney);
					dsyInfo1.setMemo (memo);
					dsyInfo1.setUnit (unit);
					dsyInfo1.setEmployeename (employeename);
					dsyInfo1.setCustomid (customid);
					dsyInfo1.setGoodsid (goodsid);
					dsyInfo1.setEntryid (entryid);
					dsyInfo1.setInputmanid (0L);
					dsyInfo1.setConfirmmanid (0L);
					dsyInfo1.setUsestatus (1L);
					dsyInfo1.setCredate (getServerDate ());
					dsyInfo1.setConfirmdate (getServerDate ());
					this.save (dsyInfo1);

				}
			}





 	// Set only inside the status-0 branch, which makes a second confirm fail the status check.
 	newGoodsToHos.setDtlstatus (1L);

		}

		// Always runs, including for statuses that skipped the block above.
		getDao().update(newGoodsToHos);
		return newGoodsToHos;
	}

}
