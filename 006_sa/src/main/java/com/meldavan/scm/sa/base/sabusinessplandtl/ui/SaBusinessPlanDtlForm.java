/*
 * Drives the edit form for one sales business plan detail row. The picker hook limits the goods
 * and company lookups to what the current employee is linked to in the current entry. When no
 * links exist it falls back to items qualified for that entry, and it returns the filter as a raw
 * SQL where clause. The value-change hook fills last month's plan figures once goods are picked.
 * Once a use month is set it derives the logic month, start date and end date, then passes the
 * change on to the parent form.
 */
package com.meldavan.scm.sa.base.sabusinessplandtl.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.saler.domain.SalerToGoods;
import com.meldavan.scm.pub.base.saler.domain.SalerToHospital;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sabusinessplandtl.domain.SaBusinessPlanDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaBusinessPlanDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaBusinessPlanDtlForm(SaBusinessPlanDtl saBusinessPlanDtl, String modelid) {
		super(saBusinessPlanDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		// Both branches bind this entry id, so only link rows and entry lists of the logged-in
		// entry are matched.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if(fieldName.equalsIgnoreCase("goods.opcode")) {
			String hql = "from SalerToGoods as stg where stg.salerid=:salerid and stg.entryid=:entryid";
			Map params = new HashMap();
			params.put("salerid", ErpClientUserManager.getEmployee().getEmployeeId());
			params.put("entryid", entryid);
			List<SalerToGoods> salerToGoodsList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, SalerToGoods.class);
			// Builds a comma list of goods ids with no trailing comma, so ids 3 and 7 give "3,7".
			// A null or empty result, or a null first element, leaves the string empty.
			String goodsids = "";
			if(salerToGoodsList!=null && salerToGoodsList.size()>0 && salerToGoodsList.get(0)!=null){
				for(int i=0;i<salerToGoodsList.size();i++) {
					SalerToGoods salerToGoods = salerToGoodsList.get(i);
					Long goodsid = salerToGoods.getGoodsid();
					goodsids = goodsids + goodsid;
					if(i!=salerToGoodsList.size()-1) {
						goodsids = goodsids + ",";
					}
				}
			}
			HighQuery query = new HighQuery();
			String wheres = "";
			// With any linked goods the picker shows only those. Otherwise it shows goods whose
			// entry status, read as waiting-for-approval when unset, equals qualified, and whose
			// accflag is not 5.
			if(goodsids!=null && goodsids.length()>0){
				wheres = " goodsid in (" + goodsids + ")";
			} else {
				wheres = " exists (select goodsid from pub_entry_goods t where  nvl(gspusestatus,"+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+") ="
						+ GSPConstant.GSP_GSPUSESTATUS_QUALIFIED + " and t.goodsid = {alias}.goodsid and t.entryid="+entryid+") and nvl({alias}.accflag,0)<>5";
			}
			// The filter is passed as one HighQuery whose sql_wheres property carries the raw
			// where text in value1.
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}else if(fieldName.equals("company.companyopcode")) {
			String hql = "from SalerToHospital as sth where sth.salerid=:salerid and sth.entryid=:entryid";
			Map params = new HashMap();
			params.put("salerid", ErpClientUserManager.getEmployee().getEmployeeId());
			params.put("entryid", entryid);
			List<SalerToHospital> salerToHospitalList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, SalerToHospital.class);
			String companyids = "";
			if(salerToHospitalList!=null && salerToHospitalList.size()>0 && salerToHospitalList.get(0)!=null){
				for(int i=0;i<salerToHospitalList.size();i++) {
					SalerToHospital salerToHospital = salerToHospitalList.get(i);
					Long companyid = salerToHospital.getCompanyid();
					companyids = companyids + companyid;
					if(i!=salerToHospitalList.size()-1) {
						companyids = companyids + ",";
					}
				}
			}

			String wheres = "";
			// Linked hospitals restrict the picker to those companies. Otherwise it shows
			// customers whose entry status, read as waiting-for-approval when unset, equals
			// qualified.
			if(companyids!=null && companyids.length()>0){
				wheres = " companyid in(" + companyids + ")";
			} else {
				wheres = " exists (select t.customid from pub_entry_customer t where  nvl(t.gspusestatus,"
						+ GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE + ")=" + GSPConstant.GSP_GSPUSESTATUS_QUALIFIED
						+ " and t.customid={alias}.companyid and t.entryid="+entryid+")";
			}

			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}else{
			// Any other field keeps the parent's picker filters.
			return super.getPickerOtherWheres(fieldName);
		}
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if(propertyName.equals("goods")){
			Goods goods = (Goods) value;
			Long goodsid = goods.getGoodsid();
			Company company = (Company) this.getPropertyValue("company");
			// Without a company there is no key for the lookup, so the user is prompted and the
			// method returns before the parent hook runs.
			if(company==null){
				this.showMessage("提示", "请先选择单位信息");
				return;
			}
			Long companyid =company.getCompanyid();
			//定义日历类，默认为当期时间
			Calendar calendar = Calendar.getInstance();
			Long now_year = Long.parseLong(String.valueOf(calendar.get(Calendar.YEAR)));
			// Calendar.MONTH is zero-based, so year*12 plus it matches the logicmm the usemonth
			// branch stores for the previous month. In year Y, March gives Y*12+2, which is the
			// value for usemonth 2. January gives Y*12, which is December of Y-1.
			Long last_Month = Long.parseLong(String.valueOf(calendar.get(Calendar.MONTH)));
			Long Logicmm=now_year*12+last_Month;
			String sql = "select su.palngoodsqty planqty,su.salesqty salesqty,su.completionrate crate from bms_sa_business_plan_dtl su" +
					" where su.companyid=:companyid and su.goodsid=:goodsid and su.logicmm=:logicmm";
			Map map = new HashMap();
			map.put("companyid", companyid);
			map.put("goodsid", goodsid);
			map.put("logicmm",Logicmm);
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, map, null);
			// Only the first row is read, and its keys are upper case because the database reports
			// unquoted aliases that way. With no row, the last-month fields keep their current
			// values.
			if(list!=null&&list.size()>=1){
				Map resultMap=(Map) list.get(0);
				BigDecimal palngoodsqty = (BigDecimal)resultMap.get("PLANQTY");
				BigDecimal salesqty = (BigDecimal)resultMap.get("SALESQTY");
				BigDecimal completionrate = (BigDecimal)resultMap.get("CRATE");
				this.setPropertyValueSilent("lastplangoodsqty",palngoodsqty);
				this.setPropertyValueSilent("lastsalesqty",salesqty);
				this.setPropertyValueSilent("lastmonth_completionrate",completionrate);
			} 
		}else if(propertyName.equals("usemonth")){
			// An empty month returns early and skips the parent hook.
			if(ObjectHelper.isNULL(value)){
				return;
			}
			Long usemonth =Long.valueOf(value.toString());
			Long useyear =(Long) this.getPropertyValue("useyear");
			if(usemonth!=null){
				// logicmm counts months from year zero, so useyear Y with usemonth 3 gives Y*12+3.
				Long Logicmm = useyear*12+usemonth;
				this.setPropertyValueSilent("logicmm",Logicmm);
			}
			String  newyear = String.valueOf(useyear);
			StringBuffer sb = new StringBuffer();
			// Pads the month to two digits, so month 3 yields "Y-03-01", the first day of the
			// chosen month.
			if(usemonth<10){
				sb.append("0");
				String nowmt = String.valueOf(usemonth);
				sb.append(nowmt);
			} else {
				sb.append(usemonth);
			}
			StringBuffer sbs = new StringBuffer();
			sbs.append(newyear);
			sbs.append("-");
			sbs.append(sb);
			sbs.append("-");
			sbs.append("01");
			Date stardate = DateHelper.stringToDayDate(sbs.toString());
			this.setPropertyValueSilent("startdate",stardate);
			Calendar calendar = Calendar.getInstance();
			Long nowMonth = Long.parseLong(String.valueOf(calendar.get(Calendar.MONTH)+1));
			// n is the offset from the current 1-based month, so last_day(add_months(sysdate, n))
			// gives the last day of usemonth in the current year. For example, current month 4 and
			// usemonth 6 give n=2.
			Long n = usemonth - nowMonth;
			String sql = "select last_day(add_months(sysdate, "+n+")) enddate from dual";
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
			if(list!=null&&list.size()>0){
				Map map =(Map) list.get(0);
				Date date =(Date)map.get("ENDDATE");
				this.setPropertyValueSilent("enddate",date);
			}
		}
		// Reached for every property except the early returns above.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
}
