/*
 * Detail-row editor for a SahighDoc. It sits under a parent table form, and the row selected there
 * supplies the document's docid, goodsid and entryid. Picker lookups for customer and the two
 * invnoemp fields are narrowed with SQL where-clauses built from those ids. Value changes keep
 * field editability, required flags and defaults in step with project and backtype. Picking a
 * customer fills salesprice and suprice from goods price tables, and any psd or taxe change
 * recomputes backprice. isFieldNecessary and onCheck then control what must be filled before the
 * row can be saved.
 */
package com.meldavan.scm.sa.base.sahighqx.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDoc;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.richclient.dialog.ConfirmationDialog;

public class SahighDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * The same modelid is passed to the base form as its model and also set as the component id.
	 */
	public SahighDtlForm(SahighDtl sahighDtl, String modelid) {
		super(sahighDtl, modelid);
		setId(modelid);
	}
	/**
	 * Adds one sql_wheres condition to super's picker list for three picker fields; any other
	 * field gets super's list unchanged. The parent table form must have a selected row that is a
	 * SahighDoc, because docid is read from it before any branch runs.
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldname) {
		List<HighQuery> querylist= super.getPickerOtherWheres(fieldname);
		SahighDtl formObject = (SahighDtl) getTmpFormObject();
		//获取单选数据
		EOTTableForm parentForm = getTableForm().getParentForm();
		EOTEntity selectData = parentForm.getSelectData();
		SahighDoc sahighDoc = (SahighDoc) selectData;
		Long docid = sahighDoc.getDocid();
		// entryid comes from this form's own property, while docid comes from the parent document.
		// Both are concatenated straight into the SQL text, so a null id appears there as the word
		// null.
		Long  entryid = (Long) this.getPropertyValue("entryid");
		String adds = this.getRoleOpParams("adds");
		//客户
		if (fieldname.equals("customer.customopcode")) {
			//客户不能和单据中已有的重复
			HighQuery query =new HighQuery();
			query.setProperties("sql_wheres");
			// Correlated to the picker row through {alias}. A customer is hidden if it already has
			// a BMS_SA_HIGH_DTL row for this entryid and docid. It must also be linked to the
			// entry in pub_entry_customer with gspusestatus 1, where a null status counts as 0.
			String wheres="not exists (select t.customid from BMS_SA_HIGH_DTL t  where t.customid={alias}.customid and t.entryid="+entryid+" and t.docid="+docid+" )";
			wheres+=" and exists (select 1 from pub_entry_customer t1 where ";
			wheres+=" t1.customid={alias}.customid and nvl(t1.gspusestatus,0)=1 and t1.entryid="+entryid+")";
			// When the role parameter adds is "1", the whole clause is replaced, so only the
			// entry-link check remains and duplicates within the document can be picked.
			if(adds!=null&&"1".equals(adds)) {
				wheres =" exists (select 1 from pub_entry_customer t1 where  t1.customid={alias}.customid and nvl(t1.gspusestatus,0)=1 and t1.entryid="+entryid+")";
			}
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}else {
			//当前独立单元下的配送点
			if (fieldname.equals("invnoEmp.invnoempopcode")) {
				HighQuery query =new HighQuery();
				query.setProperties("sql_wheres");
				// Only invnoemp rows registered under the same entryid are offered. This branch
				// falls through to the shared return at the end.
				String wheres=" exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
			}else {
				if (fieldname.equals("shEmp.invnoempopcode")) {
					HighQuery query =new HighQuery();
					query.setProperties("sql_wheres");
					// Uses the same entryid restriction as the invnoEmp picker, applied to the
					// shEmp field.
					String wheres=" exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
					query.setValue1(wheres);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(String.class);
					querylist.add(query);
					return querylist;
				}
			}
		}
				return querylist;
	}
	/**
	 * Dispatches on propertyName. Branches that return early (customer cleared, or a psd or taxe
	 * warning declined) skip the super.onValueChanged call at the end.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		EOTTableForm parentForm = getTableForm().getParentForm();
		EOTEntity selectData = parentForm.getSelectData();
		SahighDoc sahighDoc = (SahighDoc) selectData;
		//获得项目属性
		if (propertyName.equals("project")) {
			Object projectobj = this.getPropertyValue("project");
			if(!ObjectHelper.isNULL(projectobj)) {
				// The value is parsed through toString, so a Long or a numeric string both work;
				// any other text throws NumberFormatException.
				Long project = new Long(projectobj.toString());
				// For project 1 or 12 the rebate fields are locked, no longer required and
				// cleared, and a fixed agent is written. suprice is locked but keeps its current
				// value.
				if(project.equals(1L)||project.equals(12L)) {//不需要 供应费率,结算费率,主体税率,到物流商消费价,返点  
					//不能编辑
					this.canEditable("suprice", false);
					this.canEditable("psd", false);
					this.canEditable("taxe", false);
					this.canEditable("backprice", false);
					this.canEditable("backtype", false);
					this.canEditable("backmonth", false);
					this.canEditable("backreq", false);
					this.canEditable("margintype", false);
					//不可必填
					this.setFieldUnNecessary("suprice");
					this.setFieldUnNecessary("psd");
					this.setFieldUnNecessary("taxe");
					this.setFieldUnNecessary("backprice");
					this.setFieldUnNecessary("backtype");
					this.setFieldUnNecessary("backmonth");
					this.setFieldUnNecessary("backreq");
					this.setFieldUnNecessary("margintype");
					this.setFieldUnNecessary("developid");
					this.setFieldUnNecessary("busiid");
					//清空值
					this.setPropertyValue("psd", null);
					this.setPropertyValue("taxe",null);
					this.setPropertyValue("backprice",null);
					this.setPropertyValue("backtype",null);
					this.setPropertyValue("backmonth",null);
					this.setPropertyValue("backreq",null);
					this.setPropertyValue("margintype",null);
					//设置默认代理商
					this.setPropertyValue("agentid",912L);
					this.setPropertyValue("agent.agentopcode", "JD");
					this.setPropertyValue("agent.agentname", "冀德");
				}else {//需要 供应费率,结算费率,主体税率,到物流商消费价,返点  
					//能编辑
					this.canEditable("suprice", true);
					this.canEditable("psd", true);
					this.canEditable("taxe", true);
					this.canEditable("backprice", true);
					this.canEditable("backtype", true);
					this.canEditable("backmonth", true);
					this.canEditable("backreq", true);
					this.canEditable("margintype", true);
					//清空值
					this.setPropertyValue("taxe",BigDecimal.ZERO);
					this.setPropertyValue("agentid",null);
					this.setPropertyValue("agent.agentopcode", null);
					this.setPropertyValue("agent.agentname", null);
					//必填设置
					this.setFieldNecessary("suprice");
					this.setFieldNecessary("psd");
					this.setFieldNecessary("taxe");
					this.setFieldNecessary("backprice");
					this.setFieldNecessary("backtype");
					this.setFieldNecessary("backreq");
					this.setFieldNecessary("margintype");
					this.setFieldNecessary("developid");
					this.setFieldNecessary("busiid");
				}
			}
		}else {
			//返点类型  选择无，返利月份不用填写设置为不可编辑
			if (propertyName.equals("backtype")) {
				//获取返点类型
				Object backtypeobj = this.getPropertyValue("backtype");
				if(!ObjectHelper.isNULL(backtypeobj)) {
					Long backtype = new Long(backtypeobj.toString());
					//如果为无
					if(backtype.equals(2L)) {
						this.canEditable("backmonth", false);
						this.setPropertyValue("backmonth", null);
						this.setFieldUnNecessary("backmonth");
					}else {
						// Any backtype other than 2 also marks the other rebate fields required
						// again, not just backmonth.
						this.setFieldNecessary("backmonth");
						this.setFieldNecessary("suprice");
						this.setFieldNecessary("psd");
						this.setFieldNecessary("taxe");
						this.setFieldNecessary("backprice");
						this.setFieldNecessary("backtype");
						this.setFieldNecessary("backreq");
						this.setFieldNecessary("margintype");
						this.canEditable("backmonth", true);
					}
				}
			}else {
				//结算方式
				if (propertyName.equals("margintype")) {
					//获取结算方式
					Object margintypeobj = this.getPropertyValue("margintype");
					if(!ObjectHelper.isNULL(margintypeobj)) {
						// A margintype change re-applies the backtype rule for backmonth. Nothing
						// happens while backtype is still empty.
						Object backtypeobj = this.getPropertyValue("backtype");
						if(!ObjectHelper.isNULL(backtypeobj)) {
							Long backtype = new Long(backtypeobj.toString());
							//如果为无
							if(backtype.equals(2L)) {
								this.canEditable("backmonth", false);
								this.setPropertyValue("backmonth", null);
								this.setFieldUnNecessary("backmonth");
							}else {
								this.setFieldNecessary("backmonth");
								this.canEditable("backmonth", true);
							}
						}
					}
				}else {
					if(propertyName.equals("customer")) {
						// Clearing the customer passes null here; the method then returns without
						// price lookup and without calling super.
						Customer customer = (Customer)value;
						if(customer==null){
							return;
						}
						Long customid = customer.getCustomid();
						// goodsid and entryid come from the parent document, not from this row.
						Long goodsid = sahighDoc.getGoodsid();
						Long entryid = sahighDoc.getEntryid();
						String sql="select dtl.maxunitprice from FR_sa_sales_goods dtl where dtl.goodsid="+goodsid+"and entryid="+entryid;
						List<Map> sahighList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null,null);
						// Only the first returned row is used. With no rows, salesprice keeps its
						// previous value.
						if(sahighList!=null&&sahighList.size()>0) {
							EOTMap map = (EOTMap) sahighList.get(0);
							BigDecimal maxunitprice  = map.getBigDecimal("maxunitprice");
							this.setPropertyValue("salesprice", maxunitprice);
						}
						// Same lookup against FR_SU_GOODS, filling suprice; no rows leaves suprice
						// unchanged.
						String sql1="select dtl.maxunitprice from FR_SU_GOODS dtl where dtl.goodsid="+goodsid+"and entryid="+entryid;
						List<Map> suhighList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql1,null,null);
						if(suhighList!=null&&suhighList.size()>0) {
							EOTMap map = (EOTMap) suhighList.get(0);
							BigDecimal suunitprice  = map.getBigDecimal("maxunitprice");
							this.setPropertyValue("suprice", suunitprice);
						}
					}else {
						if(propertyName.equals("psd")) {
							if(!ObjectHelper.isNULL(value)) {
								BigDecimal psd = new BigDecimal(value.toString());
								// new BigDecimal(0.5) is exactly one half, so psd above 0.5 asks
								// for confirmation and 0.5 itself does not.
								if(psd.compareTo(new BigDecimal(0.5))>0) {
									// The map lets the anonymous dialog's onConfirm report back,
									// since the inner class cannot reassign a local variable.
									// resultflag is read right after showDialog returns and is "1"
									// only if onConfirm ran by then.
									final Map result = new HashMap();
									 ConfirmationDialog dialog = new ConfirmationDialog(
											"提示", "配送点超过50%,是否继续？") {
										protected void onConfirm() {
											result.put("resultflag", "1");
										}
									};
									dialog.showDialog();
									String resultflag = (String) result.get("resultflag");
									// If the user does not confirm, backprice is not recomputed
									// and the new psd stays in the form.
									if (resultflag == null||resultflag.equals("0")) {
										return;
									}else {
										//返点价  (salesprice * (1 - psd) - suprice) * (1 - taxe)
										Object salespriceobj = this.getPropertyValue("salesprice");
										Object supriceobj = this.getPropertyValue("suprice");
										Object taxeobj = this.getPropertyValue("taxe");
										// backprice is only recomputed when salesprice, suprice
										// and taxe all have values; otherwise it keeps its old
										// value.
										if(!ObjectHelper.isNULL(salespriceobj)&&!ObjectHelper.isNULL(supriceobj)&&!ObjectHelper.isNULL(taxeobj)) {
											BigDecimal salesprice = new BigDecimal(salespriceobj.toString());
											BigDecimal suprice = new BigDecimal(supriceobj.toString());
											BigDecimal taxe = new BigDecimal(taxeobj.toString());
											BigDecimal a1 = BigDecimal.ONE.subtract(psd);
											BigDecimal a2 = BigDecimal.ONE.subtract(taxe);
											BigDecimal a3 = salesprice.multiply(a1);
											BigDecimal a4 = a3.subtract(suprice);
											// Rounding mode 4 is ROUND_HALF_UP. Example:
											// salesprice 10, psd 0.1, suprice 5, taxe 0.13 gives
											// (10×0.9−5)×0.87 = 3.4800.
											BigDecimal a5 = a4.multiply(a2).setScale(4,4);//保留四位小数,四舍五入
											this.setPropertyValue("backprice", a5);
										}
									}
								}else {
									//返点价  (salesprice * (1 - psd) - suprice) * (1 - taxe)
									Object salespriceobj = this.getPropertyValue("salesprice");
									Object supriceobj = this.getPropertyValue("suprice");
									Object taxeobj = this.getPropertyValue("taxe");
									if(!ObjectHelper.isNULL(salespriceobj)&&!ObjectHelper.isNULL(supriceobj)&&!ObjectHelper.isNULL(taxeobj)) {
										BigDecimal salesprice = new BigDecimal(salespriceobj.toString());
										BigDecimal suprice = new BigDecimal(supriceobj.toString());
										BigDecimal taxe = new BigDecimal(taxeobj.toString());
										BigDecimal a1 = BigDecimal.ONE.subtract(psd);
										BigDecimal a2 = BigDecimal.ONE.subtract(taxe);
										BigDecimal a3 = salesprice.multiply(a1);
										BigDecimal a4 = a3.subtract(suprice);
										BigDecimal a5 = a4.multiply(a2).setScale(4,4);//保留四位小数,四舍五入
										this.setPropertyValue("backprice", a5);
									}
								}
							}
						}else {
							//主体税率
							if(propertyName.equals("taxe")) {
								if(!ObjectHelper.isNULL(value)) {
									BigDecimal taxe = new BigDecimal(value.toString());
									// The same 0.5 threshold and confirmation flow used for psd,
									// applied to taxe.
									if(taxe.compareTo(new BigDecimal(0.5))>0) {
										final Map result = new HashMap();
										 ConfirmationDialog dialog = new ConfirmationDialog(
												"提示", "税率超过50%,是否继续？") {
											protected void onConfirm() {
												result.put("resultflag", "1");
											}
										};
										dialog.showDialog();
										String resultflag = (String) result.get("resultflag");
										if (resultflag == null||resultflag.equals("0")) {
											return;
										}else {
											//返点价  (salesprice * (1 - psd) - suprice) * (1 - taxe)
											Object salespriceobj = this.getPropertyValue("salesprice");
											Object supriceobj = this.getPropertyValue("suprice");
											Object psdobj = this.getPropertyValue("psd");
											if(!ObjectHelper.isNULL(salespriceobj)&&!ObjectHelper.isNULL(supriceobj)&&!ObjectHelper.isNULL(psdobj)) {
												BigDecimal salesprice = new BigDecimal(salespriceobj.toString());
												BigDecimal suprice = new BigDecimal(supriceobj.toString());
												BigDecimal psd = new BigDecimal(psdobj.toString());
												BigDecimal a1 = BigDecimal.ONE.subtract(psd);
												// Here taxe is the newly entered value and psd is
												// read from the form, the reverse of the psd branch,
												// so editing either one refreshes backprice.
												BigDecimal a2 = BigDecimal.ONE.subtract(taxe);
												BigDecimal a3 = salesprice.multiply(a1);
												BigDecimal a4 = a3.subtract(suprice);
												BigDecimal a5 = a4.multiply(a2).setScale(4,4);//保留四位小数,四舍五入
												this.setPropertyValue("backprice", a5);
											}
										}
									}else {
										//返点价  (salesprice * (1 - psd) - suprice) * (1 - taxe)
										Object salespriceobj = this.getPropertyValue("salesprice");
										Object supriceobj = this.getPropertyValue("suprice");
										Object psdobj = this.getPropertyValue("psd");
										if(!ObjectHelper.isNULL(salespriceobj)&&!ObjectHelper.isNULL(supriceobj)&&!ObjectHelper.isNULL(psdobj)) {
											BigDecimal salesprice = new BigDecimal(salespriceobj.toString());
											BigDecimal suprice = new BigDecimal(supriceobj.toString());
											BigDecimal psd = new BigDecimal(psdobj.toString());
											BigDecimal a1 = BigDecimal.ONE.subtract(psd);
											BigDecimal a2 = BigDecimal.ONE.subtract(taxe);
											BigDecimal a3 = salesprice.multiply(a1);
											BigDecimal a4 = a3.subtract(suprice);
											BigDecimal a5 = a4.multiply(a2).setScale(4,4);//保留四位小数,四舍五入
											this.setPropertyValue("backprice", a5);
										}
									}
								}
							}
						}
					}
						
						
				}
			}
		}
		// Runs after this form's own adjustments, so the base handling sees the fields already set
		// above.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * For the nine listed rebate fields the answer depends only on project: they are required when
	 * project is 7 or 9 and not required for every other value. All other fields defer to super.
	 */
	@Override
	protected Boolean isFieldNecessary(String field) {
        // A missing project is treated as 0, so the listed fields are then not required.
        Long project = (Long) this.getPropertyValue("project")==null?0L:((Long) this.getPropertyValue("project"));
        if(field.equals("suprice")||field.equals("psd")||field.equals("taxe")||field.equals("backprice")||field.equals("backtype")||
        		field.equals("backreq")||field.equals("margintype")||field.equals("developid")||field.equals("busiid")) {
        	//项目为7或9时必填
        	if(project!=null&&(project.equals(7L)||project.equals(9L))) {
        		return true;
        	}else {
        		return false;
        	}
        }
	    return super.isFieldNecessary(field);
	}
	/**
	 * Blocks the save when salesprice is zero and pricetype is missing or 0; a missing pricetype
	 * counts as 0. salesprice must already be non-null at this point, as it is compared directly.
	 */
	@Override
	public boolean onCheck(){
		 SahighDtl sahighDtl = (SahighDtl) this.getTmpFormObject();
		BigDecimal unitprice = sahighDtl.getSalesprice();
		Long pricetype = sahighDtl.getPricetype()==null?0L:sahighDtl.getPricetype();
	    if(unitprice.compareTo(BigDecimal.ZERO)==0&&pricetype.equals(0L)){
	      showMessage("提示", "0单价类型请填写！");
	      return false;
	    }
	    return super.onCheck();
	}
}
