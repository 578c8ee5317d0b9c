/*
 * When a new sales-management record is saved, creates one research row for each goods assigned to
 * its saler and, where none exists yet, a plan detail for the current month. afterSaveEntity reads
 * the saler-to-goods links and saves a SaResearch for each. It then checks
 * bms_sa_business_plan_dtl by goods, company and logicmm. If no row is found, it builds a
 * SaPlanDtl whose start and end dates come from the database clock and whose last-month figures
 * come from the previous logicmm row. The base afterSaveEntity runs last for every entity type.
 */
package com.meldavan.scm.sa.base.samanage.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.saler.domain.SalerToGoods;
import com.meldavan.scm.sa.base.samanage.domain.SaManage;
import com.meldavan.scm.sa.base.samanage.domain.SaPlanDtl;
import com.meldavan.scm.sa.base.samanage.domain.SaResearch;
import com.meldavan.scm.sa.service.SaService;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saManageService")
@Transactional
public class SaManageService extends SaService {
	Logger logger = Logger.getLogger(SaManageService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("saManageDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	public void afterSaveEntity(EOTEntity paramData) throws Exception {
		// Only SaManage entities in DBSTATUS_NEW trigger generation, so saving an existing record
		// again creates no further research or plan rows.
		if (paramData instanceof SaManage) {
			SaManage saManage = (SaManage)paramData;
			if (saManage.getDbStatus() == EOTConstant.DBSTATUS_NEW.intValue()) {
				Long entryid = saManage.getEntryid();
				Long inputmanid = saManage.getInputmanid();
				Long salerid = saManage.getSalerid();
				Long companyid = saManage.getCompanyid();
				
				List salerTogoodslist = dao.findByProperty(SalerToGoods.class, "salerid", salerid);
				
				// A null or empty link list skips the loop, and nothing is generated.
				if(salerTogoodslist !=null && salerTogoodslist.size()>0){
					for(int i=0; i <salerTogoodslist.size();i++){
						SalerToGoods salerToGoods = (SalerToGoods )salerTogoodslist.get(i);
						Long goodsid = salerToGoods.getGoodsid();
						// The goods entity and its id are both set on the new rows, so the
						// relation and the key column agree.
						Goods goods = (Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
						SaResearch saResearch = new SaResearch();
						saResearch.setInputmanid(inputmanid);
						saResearch.setSalerid(salerid);
						saResearch.setEntryid(entryid);
						saResearch.setCredate(saManage.getCredate());
						
						saResearch.setGoods(goods);
						saResearch.setGoodsid(goodsid);
						saResearch.setUsestatus(EOTConstant.USESTATUS_INITIAL);
						saResearch.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
						saResearch.setManageid(saManage.getManageid());
						// The research row is saved for every linked goods, even when this month's
						// plan detail already exists.
						dao.save(saResearch);
						
						//生成月计划
						Calendar calendar = Calendar.getInstance();
						int year = calendar.get(Calendar.YEAR);
						int month = calendar.get(Calendar.MONTH)+1;
						String years = String.valueOf(year);
						String months = String.valueOf(month);
						Long nowyear = Long.parseLong(years);
						Long nowMonth = Long.parseLong(months);
						// logicmm counts months as year*12+month, so consecutive months are
						// consecutive integers across year ends; for year Y and March this gives
						// Y*12+3.
						Long logicmm = nowyear * 12 + nowMonth;
						
						String sql = "select t.busplandtlid from bms_sa_business_plan_dtl t where t.goodsid=:goodsid and t.companyid=:companyid and t.logicmm=:logicmm";
						Map map= new HashMap();
						map.put("goodsid", goodsid);
						map.put("companyid", companyid);
						map.put("logicmm", logicmm);
						
						// find this month exist detail
						List list = dao.excuteSelect(sql,map);
						// A plan detail is created only when no row exists for this goods, company
						// and logicmm, so a second management record for the same company in the
						// same month adds none.
						if (list == null || list.size() <= 0) {
							SaPlanDtl saBusinessPlanDtl = new SaPlanDtl (); 
							saBusinessPlanDtl.setCompanyid(companyid);
							saBusinessPlanDtl.setManageid(saManage.getManageid());
							saBusinessPlanDtl.setGoods(goods);
							saBusinessPlanDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
							saBusinessPlanDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
							saBusinessPlanDtl.setEntryid(entryid);
							saBusinessPlanDtl.setGoodsid(goodsid);
							saBusinessPlanDtl.setCredate(saManage.getCredate());
							saBusinessPlanDtl.setUseyear(nowyear);
							saBusinessPlanDtl.setUsemonth(nowMonth);
							saBusinessPlanDtl.setLogicmm(logicmm);
							saBusinessPlanDtl.setInputmanid(inputmanid);
							saBusinessPlanDtl.setGensuplanflag(0L);
							
							// last_day(sysdate) gives the month's last day from the database
							// clock. The result is read under the upper-case alias ENDDATE, and
							// 23:59:59 is appended to cover that whole day.
							sql = "select last_day(sysdate) enddate from dual";
							List daylist = dao.excuteSelect(sql);
							Map dayMap = (Map)daylist.get(0);
							Date enddate = (Date)dayMap.get("ENDDATE");
							String enddates = DateHelper.dateToDayString(enddate);
							StringBuffer sb = new StringBuffer(enddates);
							sb.append(" 23:59:59");
							Date nowenddate = DateHelper.stringToDate(sb.toString());
							saBusinessPlanDtl.setEnddate(nowenddate);
							sql = "select to_char(sysdate,'yyyy-mm')||'-01' firstday from dual";
							List stardaylist = dao.excuteSelect(sql);
							Map startdayMap = (Map)stardaylist.get(0);
							String startdate = (String)startdayMap.get("FIRSTDAY");
							StringBuffer sbs = new StringBuffer(startdate);
							sbs.append(" 00:00:01");
							Date stardate = DateHelper.stringToDate(sbs.toString());
							saBusinessPlanDtl.setStartdate(stardate);

							// Calendar.MONTH is zero-based, so the raw value is last month's
							// number. In January it is 0, and Y*12+0 equals December of year Y-1,
							// which is (Y-1)*12+12.
							Long lastMonth = Long.parseLong(String.valueOf(calendar.get(Calendar.MONTH)));
							Long Logicmm = nowyear * 12 + lastMonth;
							
							sql = "select su.palngoodsqty planqty,su.salesqty salesqty,su.completionrate crate from bms_sa_business_plan_dtl su where su.companyid=:companyid and su.goodsid=:goodsid and su.logicmm=:logicmm";
							Map params= new HashMap();
							params.put("companyid", companyid);
							params.put("goodsid", goodsid);
							params.put("logicmm", Logicmm);

							// find last month detail
							List resultList = dao.excuteSelect(sql,params);
							
							// Only the first matching row is used; with no previous-month row, the
							// last-month fields stay unset.
							if(resultList !=null && resultList.size()>=1){
								Map resultMap = (Map)resultList.get(0);
								BigDecimal palngoodsqty = (BigDecimal)resultMap.get("PLANQTY");
								BigDecimal salesqty = (BigDecimal)resultMap.get("SALESQTY");
								BigDecimal completionrate= (BigDecimal)resultMap.get("CRATE");
								
								saBusinessPlanDtl.setLastplangoodsqty(palngoodsqty);
								saBusinessPlanDtl.setLastsalesqty(salesqty);
								saBusinessPlanDtl.setLa_completionrate(completionrate);
							}
							
							dao.save(saBusinessPlanDtl);
						}
					}
				}
			}
		}
		// Runs after generation, so the base hook runs for every entity whether or not anything
		// was generated.
		super.afterSaveEntity(paramData);
	}
}
