/*
 * Backs the detail form for a SaHighSet record and keeps its price fields consistent as the user
 * edits them, mostly from onValueChanged. Choosing a goods item looks up its bidprice; bidprice
 * and discount give salesprice, and salesprice in turn gives back the discount. A new salesprice
 * also clears the rebate pair and, for two agent ids, picks the project and fhunitprice from
 * database lookups. backmoney and backscale are derived from each other as an amount and a
 * percentage of salesprice. onCheck, the customer picker callback and the picker and combo-box
 * filters stop a second active record for the same goods, customer, supplier, entry and agent.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import com.meldavan.platform.base.EOTComboboxItem;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.richclient.dialog.ConfirmationDialog;

public class SaHighSetDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SaHighSetDtlForm(SaHighSet saHighSet, String modelid) {
		super(saHighSet, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}

	/**
	 * Each branch tests propertyName on its own, so an event can run more than one branch. Derived
	 * values are mostly written with setPropertyValueSilent, while bidprice and salesprice go
	 * through setPropertyValue. Every early return below also skips super.onValueChanged.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if(propertyName.equals("goodsid")){
			// bidprice is reset to zero first, so clearing the goods, or picking goods with no row
			// in pub_bid_price_dtl, leaves a zero price rather than the old goods' price.
			setPropertyValue("bidprice", BigDecimal.ZERO);
			if(!ObjectHelper.isNULL(value)){
				Long goodsid = (Long) value;
				String sql="select * from pub_bid_price_dtl where goodsid=:goodsid ";
				Map params = new HashMap();
				params.put("goodsid", goodsid);
				List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, params, null);
				if(list!=null&&list.size()>0){
					// Only the first returned row is used when several price rows exist for one
					// goods id.
					EOTMap temp = (EOTMap) list.get(0);
					BigDecimal price = temp.getBigDecimal("price");
					setPropertyValue("bidprice", price);
				}
			}
		}

		// A project change refreshes projectdtlid and fhunitprice, but only once customid,
		// suhighpriceid and salesprice are all set, because the price function below needs all
		// three.
		if(propertyName.equals("project")&&!ObjectHelper.isNULL(value)){
			Long customid=(Long) getPropertyValue("customid");
			Long suhighid=(Long) getPropertyValue("suhighpriceid");
			BigDecimal salesprice = (BigDecimal) getPropertyValue("salesprice");
			if(salesprice!=null&&suhighid!=null&&customid!=null){
				Long projectclassid = new Long(value.toString());
				Long agentid=(Long) getPropertyValue("agentid");
				String sql="SELECT * FROM bms_project_dtl WHERE agentid=:agentid AND projectclassid=:projectclassid  ";
				Map params = new HashMap();
				params.put("agentid", agentid);
				params.put("projectclassid", projectclassid);
				List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, params, null);
				if(list!=null&&list.size()>0){
					EOTMap temp = (EOTMap) list.get(0);
					Long projectdtlid = temp.getLong("projectdtlid");
					setPropertyValue("projectdtlid", projectdtlid);
				}

				// The database function get_fhunitprice_sumod computes fhunitprice from the
				// high-price id, salesprice and customer. A result below 1, or null read as zero,
				// leaves the current fhunitprice untouched.
				String sql2="SELECT get_fhunitprice_sumod("+suhighid+","+
	                           salesprice+","+
	                           customid+")fhunitprice from bms_su_high_price where Suhighpriceid= "+suhighid;
				List<Map> list2 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql2, null, null);
				if(list2!=null&&list2.size()>0){
					EOTMap map=(EOTMap) list2.get(0);
					BigDecimal fhunitprice=(map.getBigDecimal("fhunitprice")==null?BigDecimal.ZERO:map.getBigDecimal("fhunitprice"));
					if(fhunitprice.compareTo(BigDecimal.ONE)>=0) {
						setPropertyValueSilent("fhunitprice",fhunitprice);
					}
				}
			}

		}


		if(propertyName.equals("bidprice")||propertyName.equals("discount")){
			// Only a typed discount is range-checked. A bidprice change goes straight to the
			// salesprice recalculation.
			if(propertyName.equals("discount")&&!ObjectHelper.isNULL(value)){
				BigDecimal discount=new BigDecimal(value.toString());
				if (discount.compareTo(new BigDecimal("0.9"))<0||discount.compareTo(BigDecimal.ONE)>0) {
					// The map lets the anonymous dialog report back: onConfirm stores "1", so a
					// missing flag means the user declined. In that case the method returns before
					// salesprice is recalculated.
					final Map result = new HashMap();
					ConfirmationDialog dialog = new ConfirmationDialog("提示", "扣率不在在0.9~1之间,是否继续？") {
					    protected void onConfirm() {
				    		result.put("resultflag", "1");
					    }
					};
					dialog.showDialog();
					String resultflag = (String)result.get("resultflag");
					if(resultflag==null||resultflag.equals("0")){
						return;
					}
				}
			}
			Object discountobj = getPropertyValue("discount");
			Object bidpriceobj = getPropertyValue("bidprice");
			// Either operand missing forces salesprice to zero rather than keeping a stale value.
			if(ObjectHelper.isNULL(bidpriceobj)||ObjectHelper.isNULL(discountobj)){
				setPropertyValue("salesprice", BigDecimal.ZERO);
			}else{
				BigDecimal discount=new BigDecimal(discountobj.toString());
				BigDecimal bidprice=new BigDecimal(bidpriceobj.toString());
				// With discount 0.95 and bidprice 20.00, salesprice becomes 19.0000. The product
				// keeps the combined scale and is not rounded.
				setPropertyValue("salesprice", discount.multiply(bidprice));
			}
		}
		// This is the inverse of the discount branch: discount is recomputed from salesprice, and
		// the rebate pair is cleared because it was relative to the old salesprice.
		if(propertyName.equals("salesprice")){
			Object bidpriceobj = getPropertyValue("bidprice");
			if(ObjectHelper.isNULL(bidpriceobj)||ObjectHelper.isNULL(value)){
				setPropertyValueSilent("discount", BigDecimal.ZERO);

			}else{
				BigDecimal salesprice=new BigDecimal(value.toString());
				BigDecimal bidprice=new BigDecimal(bidpriceobj.toString());
				if(bidprice.compareTo(BigDecimal.ZERO)!=0){
					// For salesprice 19 and bidprice 20, discount becomes 0.9500 (four places,
					// HALF_UP). A zero bidprice is guarded so the division cannot throw.
					BigDecimal discount=salesprice.divide(bidprice,4, RoundingMode.HALF_UP);
					setPropertyValueSilent("discount", discount);
				}else{
					setPropertyValueSilent("discount", BigDecimal.ZERO);
				}
			}
			setPropertyValueSilent("backmoney", BigDecimal.ZERO);
			setPropertyValueSilent("backscale", BigDecimal.ZERO);
			BigDecimal salesprice= ObjectHelper.isNULL(value)?BigDecimal.ZERO:new BigDecimal(value.toString());
			// compareTo returns 1 only for a strictly positive salesprice, so zero or cleared
			// prices skip the project and fhunitprice lookup.
			if(salesprice.compareTo(BigDecimal.ZERO)==1){
				Long entryid = (Long) getPropertyValue("entryid");
				Long goodsid = (Long) getPropertyValue("goodsid");
				Long agentid = (Long) getPropertyValue("agentid");
				Long customid = (Long) getPropertyValue("customid");
				SaHighSet saHighSet = (SaHighSet) getTmpFormObject();
				Long suhighid = saHighSet.getSuhighpriceid();
				Goods goods = saHighSet.getGoods();
				// Without goods on the form object there is nothing to classify, and nothing is
				// reset.
				if(goods == null) {
					return;
				}
				// Any missing key rolls discount and salesprice back to zero so that no price
				// stands without a customer.
				if (entryid == null || goodsid == null || agentid == null || customid == null) {
					showMessage("提示", "客户不能为空,请先选择客户");
					setPropertyValueSilent("discount", BigDecimal.ZERO);
					setPropertyValueSilent("salesprice", BigDecimal.ZERO);
					return;
				}
				Long project=null;
				// A matching BMS_PROJECT_HZDOC row fixes the project. A null project column
				// becomes 0, which still counts as set, so the defaults below do not override it.
				String sqlhz="select * from BMS_PROJECT_HZDOC where goodsid="+goodsid+" and entryid="+entryid+"";
				List<Map> listhz = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sqlhz, null, null);
				if(listhz!=null&&listhz.size()>0){
					EOTMap map=(EOTMap) listhz.get(0);
					project=(map.getLong("project")==null?0L:map.getLong("project").longValue());
					setPropertyValueSilent("project", project);
				}
				// Only agent ids 912 and 1262 get the automatic project and fhunitprice handling.
				if(agentid.equals(912L)||agentid.equals(1262L)){
					Long dsy=(goods.getIsinfusion()==null?0L:goods.getIsinfusion().longValue());
					BigDecimal fhunitprice=BigDecimal.ZERO;

					String sql2="SELECT get_fhunitprice_sumod("+suhighid+","+
		                           salesprice+","+
		                           customid+")fhunitprice from bms_su_high_price where Suhighpriceid= "+suhighid;
					List<Map> list2 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql2, null, null);
					 if(list2!=null&&list2.size()>0){
							EOTMap map=(EOTMap) list2.get(0);
							fhunitprice=(map.getBigDecimal("fhunitprice")==null?BigDecimal.ZERO:map.getBigDecimal("fhunitprice"));
					 }

					// When Isinfusion is 1, project is always set to 3, even over a project found
					// in BMS_PROJECT_HZDOC, and fhunitprice is not written.
					if(dsy==1){
						setPropertyValueSilent("project",3L);
					}else {
						// The first two branches below have the same effect whether or not an
						// active fee rule with fh>0 exists. An fhunitprice of at least 1 gives
						// project 1 and stores the price; otherwise the project defaults to 2.
						// Both defaults apply only when no BMS_PROJECT_HZDOC project was found.
						String sql1="select * from bms_fee_rule where usestatus=1 and fh>0 and entryid="+entryid+" and goodsid="+goodsid+" and customid="+customid+"";
						List<Map> list1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql1, null, null);
						if(list1!=null&&list1.size()>0&&fhunitprice.compareTo(BigDecimal.ONE)>=0){
							if (project == null) {
								setPropertyValueSilent("project", 1L);
							}
							setPropertyValueSilent("fhunitprice", fhunitprice);
						}else if (fhunitprice.compareTo(BigDecimal.ONE)>=0) {
							if (project == null) {
								setPropertyValueSilent("project", 1L);
							}
							setPropertyValueSilent("fhunitprice", fhunitprice);
						} else {
							if (project == null) {
								setPropertyValueSilent("project", 2L);
							}
						}
					}
				}
			}
		}


		// backscale is a percentage of salesprice: backmoney 1.90 on salesprice 19 gives 0.1000 ×
		// 100 = 10.0000.
		if(propertyName.equals("backmoney")){
			Object salespriceobj = getPropertyValue("salesprice");
			if(!ObjectHelper.isNULL(salespriceobj)&&!ObjectHelper.isNULL(value)){
				BigDecimal salesprice=new BigDecimal(salespriceobj.toString());
				BigDecimal backmoney=new BigDecimal(value.toString());
				if(salesprice.compareTo(BigDecimal.ZERO)!=0){

					BigDecimal backscale=backmoney.divide(salesprice,4, RoundingMode.HALF_UP).multiply(new BigDecimal(100));
					setPropertyValueSilent("backscale", backscale);
				}else{
					setPropertyValueSilent("backscale", BigDecimal.ZERO);
				}
			}
		}
		if(propertyName.equals("backscale")){
			Object salespriceobj = getPropertyValue("salesprice");
			if(!ObjectHelper.isNULL(salespriceobj)&&!ObjectHelper.isNULL(value)){
				BigDecimal salesprice=new BigDecimal(salespriceobj.toString());
				BigDecimal backscale=new BigDecimal(value.toString());
				if(salesprice.compareTo(BigDecimal.ZERO)!=0){
					// This inverts the backmoney branch: 19 × 10 / 100 = 1.9. Division by 100
					// always terminates, so the exact divide cannot throw here.
					BigDecimal backmoney=salesprice.multiply(backscale).divide(new BigDecimal(100));
					setPropertyValueSilent("backmoney", backmoney);
				}else{
					setPropertyValueSilent("backmoney", BigDecimal.ZERO);
				}
			}
		}
		// firstsales is 0 when any sales document already pairs this customer with the goods in
		// the same entry, and 1 otherwise. rownum=1 limits the query to one row because only
		// existence matters.
		if("customer".equals(propertyName)){
			Long entryid = (Long) getPropertyValue("entryid");
			Long goodsid = (Long) getPropertyValue("goodsid");
			Long agentid = (Long) getPropertyValue("goodsid");
			Customer customer = (Customer) value;
			SaHighSet saHighSet = (SaHighSet) getTmpFormObject();
			Goods goods = saHighSet.getGoods();
			// A cleared customer or missing goods leaves firstsales as it was.
			if(customer == null||goods == null) {
				return;
			}
			Long customid = customer.getCustomid();
			String sql = "SELECT doc.salesid FROM bms_sa_dtl dtl ,bms_sa_doc doc WHERE dtl.salesid=doc.salesid and rownum=1 AND dtl.goodsid="+goodsid+" AND doc.customid="+customid+" AND doc.entryid= "+entryid;
			List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
			if(list!=null&&list.size()>0){
				setPropertyValueSilent("firstsales",  0L);
			}else {
				setPropertyValueSilent("firstsales",  1L);
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	/**
	 * Narrows the project combo box to the project classes listed in bms_project_dtl for the
	 * current agent and entry. All other fields get the parent's list unchanged.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected List<EOTComboboxItem> getComboBoxList(String fieldName) throws ClassNotFoundException {
		List<EOTComboboxItem> comboBoxList = super.getComboBoxList(fieldName);
		if (fieldName.equals("project")) {
			Long entryid = (Long) getPropertyValue("entryid");
			Long goodsid = (Long) getPropertyValue("goodsid");
			Long agentid = (Long) getPropertyValue("agentid");
			String sql = "select projectclassid from bms_project_dtl where agentid=:agentid and entryid=:entryid ";
			Map params = new HashMap();
			params.put("agentid", agentid);
			params.put("entryid", entryid);
			List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			Vector<String> v = new Vector<String>();
			for (int i = 0; i < list.size(); i++) {
				EOTMap map = (EOTMap) list.get(i);
				// Class ids are kept as strings and compared against each item key's toString, so
				// numeric and string keys both match.
				v.add(map.getString("projectclassid"));
			}
			List tmplist = new ArrayList();
			// The loop runs backwards, so the kept items come out in reverse order of the parent
			// list.
			for (int i = comboBoxList.size() - 1; i >= 0; i--) {
				EOTComboboxItem item = comboBoxList.get(i);
				Object key = item.getKey();
				if (key != null && v.contains(key.toString())) {
					tmplist.add(item);
				}
			}
			return tmplist;
		}

		return comboBoxList;
	}

	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		return v;
	}
	@Override
	public boolean canInvokePicker(String fieldName) {
		return super.canInvokePicker(fieldName);
	}
	/**
	 * For the goods picker, an agent that has rows in bms_agent_def_goods can only pick its own
	 * default goods. An agent with no rows gets no extra restriction.
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		if ("goods.opcode".equals(fieldName)) {
			Long agentid = (Long) getPropertyValue("agentid");
			String sql = "select * from bms_agent_def_goods a where a.agentid=" + agentid;
			List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
			if (list != null && list.size() > 0) {
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				// The exists clause links to the picker's goods row through the {alias}
				// placeholder.
				query.setValue1(" exists (select 1 from bms_agent_def_goods a where a.goodsid={alias}.goodsid  and a.agentid=" + agentid + ")");
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
		}
		return querylist;

	}

	/**
	 * Blocks saving when another active record already matches this combination, when discount is
	 * missing, or when the user declines an out-of-range discount. It also blocks when the
	 * startProject parameter requires a project and none is chosen.
	 */
	@Override
	public boolean onCheck() {
		//查询是否存在其他有效的销售确定单据
		Long customid = (Long) getPropertyValue("customer.customid");
		Long agentid = (Long) getPropertyValue("agentid");
		Long goodsid = (Long) getPropertyValue("goodsid");
		Long entryid = (Long) getPropertyValue("entryid");
		Long sahighpriceid = (Long) getPropertyValue("sahighpriceid");
		Long supplyid = (Long) getPropertyValue("supplyid");
		StringBuilder sql = new StringBuilder(" from SaHighSet where goodsid=").append(goodsid).append(" and usestatus=1 and supplyid = ").append(supplyid).append(" and ")
						.append("customid =").append(customid).append(" and entryid= ").append(entryid).append(" and agentid=").append(agentid)
						.append(" and sahighpriceid !=").append(sahighpriceid);
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql.toString(), null, SaHighSet.class);
		if(list!=null&&list.size()>0){
			SaHighSet saHighSet = (SaHighSet)list.get(0);
			showMessage("提示", new StringBuilder("货品ID").append(goodsid).append("已有正式状态的销售政策单据，请作废后再生成新的确定单据【")
					.append(saHighSet.getSahighpriceid()).append("】").toString());
			return false;
		}
		Object discountobj = getPropertyValue("discount");
		if(ObjectHelper.isNULL(discountobj)){
			showMessage("提示","扣率不能为空！");
			return false;
		}
		BigDecimal discount=new BigDecimal(discountobj.toString());
		// This is the same 0.9 to 1 confirmation as in onValueChanged, applied again at save time
		// so that values loaded or set silently are covered too.
		if (discount.compareTo(new BigDecimal("0.9"))<0||discount.compareTo(BigDecimal.ONE)>0) {

			final Map result = new HashMap();
			ConfirmationDialog dialog = new ConfirmationDialog("提示", "扣率不在在0.9~1之间,是否继续？") {
			    protected void onConfirm() {
			    	result.put("resultflag", "1");
			    }
			};
			dialog.showDialog();
			String resultflag = (String)result.get("resultflag");
			if(resultflag==null||resultflag.equals("0")){
				return false;
			}
		}
		// If reading startProject throws, the stack trace is printed and the project requirement
		// is not enforced.
		try{
			String startProject = getSubSysParam(entryid, "startProject");
			if(startProject!=null&&startProject.equals("1")){
				Object projectobj = getPropertyValue("project");
				if(ObjectHelper.isNULL(projectobj)){
					showMessage("提示","项目不能为空！");
					return false;
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		return super.onCheck();
	}

	@Override
	protected Boolean isFieldEnable(String field){
		Long agentid = (Long) getPropertyValue("agentid")== null ? 0L : (Long) getPropertyValue("agentid");
		Long customid=(Long) getPropertyValue("customid");
		Long suhighid=(Long) getPropertyValue("suhighpriceid");
		BigDecimal salesprice = (BigDecimal) getPropertyValue("salesprice");
		if(salesprice==null||suhighid==null||customid==null){
			if(agentid.equals(912L)||agentid.equals(1262L)){
				field.equals("project");
			}
		}
		return super.isFieldEnable(field);
	}

	/**
	 * psfbl is required for every agent except 912 and 1262. A missing agentid is treated as 0, so
	 * psfbl is then required.
	 */
	@Override
	protected Boolean isFieldNecessary(String field){
		if(field.equals("psfbl")){
			Long agentid = (Long) getPropertyValue("agentid")== null ? 0L : (Long) getPropertyValue("agentid");
			if(agentid.equals(912L)||agentid.equals(1262L)){
				return false;
			}
			return true;
		}
		return super.isFieldNecessary(field);
	}
	@Override
	public boolean callbackCheckResult(String pickerName, int pickerRow,
			PickerTable pickerTable) {
		// For the customer picker, a selection is accepted only if that customer has no active
		// record for this goods.
		if(pickerName.equals("customer.customopcode")){
			Object selectedModel = pickerTable.getSelectedModel();
			return checkEntrustGoods(selectedModel);
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}
	/**
	 * 检查所选客户是否已有该货品的正式销售政策单据
	 * @param newValue 选中的客户
	 * @return 不存在时返回true
	 */
	private boolean checkEntrustGoods(Object newValue) {
		// An empty selection is rejected without a message.
		if(ObjectHelper.isNULL(newValue)){
			return false;
		}
		SaHighSet saHighSet = (SaHighSet) getTmpFormObject();
		Customer cus = (Customer) newValue;
		// Goods, agent, supplier and entry come from the form's working object, while the customer
		// comes from the picked row, because the check runs before the customer is applied to the
		// form.
		String sql="select * from bms_sa_high_price where goodsid="+saHighSet.getGoodsid()+" and usestatus=1 and "
				+ "customid ="+cus.getCustomid()+" and agentid="+saHighSet.getAgentid()+" and supplyid="+saHighSet.getSupplyid()+" and entryid="+saHighSet.getEntryid();
		List excuteSelect2 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, null, SaHighSet.class);
		if (excuteSelect2.size()>0) {
			showMessage("提示", new StringBuilder("货品ID").append(saHighSet.getGoodsid()).append("已有正式状态的销售政策单据，请作废后再生成新的单据").toString());
			return false;
		}
		return true;
	}
}
