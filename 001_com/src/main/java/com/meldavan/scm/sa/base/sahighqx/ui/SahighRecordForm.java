/*
 * Edits a SahighRecord by pairing each old field with a new field covering project type, prices,
 * rates, rebate terms, margin type and agent. Pickers for four employee fields are narrowed to
 * employees under the record's entryid. As values change, onValueChanged marks fields required or
 * optional, locks or unlocks them, clears or defaults values, and recomputes newbackprice from the
 * sales price, suprice, discount and tax rate. isFieldNecessary and isFieldEnable give the
 * per-field rules the EOTForm superclass asks for, keyed on newproject being 7 or 9. onCheck
 * refuses the form with a message when every new value equals its old counterpart; otherwise it
 * defers to the superclass checks.
 */
package com.meldavan.scm.sa.base.sahighqx.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighRecord;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.richclient.dialog.ConfirmationDialog;

public class SahighRecordForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The same modelid is passed to the superclass and also set as this form's id.
	 */
	public SahighRecordForm(SahighRecord sahighRecord,String modelid) {
		super(sahighRecord,modelid);
		setId(modelid);
	}
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Starts from the superclass's conditions, so the employee restriction below is added to
		// them rather than replacing them.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		// The cast requires entryid to be a Long or null, and its string form is spliced into the
		// SQL text below.
		Long entryid = (Long) this.getPropertyValue("entryid");
		//限定人员信息仅能在当前entryid下选取
		if(fieldName.equals("invnoEmp.invnoempopcode")){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// The {alias} token stands for the picker's own row, so only rows whose invnoempid
			// appears in bms_invno_emp under this entryid remain; for entryid 5 the text ends in
			// "t.entryid=5)".
			String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
			// The clause text travels in value1 under the property name sql_wheres rather than as
			// a comparison against a bean field.
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}else if(fieldName.equals("swEmp.invnoempopcode")){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}else if(fieldName.equals("shEmp.invnoempopcode")){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}else if(fieldName.equals("hkEmp.invnoempopcode")){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}
		return querylist;
	}
	
	@Override
	public void onValueChanged(final String propertyName, Object value, Object oldValue) {
		if(propertyName.equals("newproject")){//项目类型
			Object projectobj = this.getPropertyValue("newproject");
			if(!ObjectHelper.isNULL(projectobj)){
				// Parsing through toString accepts a Long or a numeric string; a non-numeric value
				// makes the Long constructor throw NumberFormatException.
				Long project = new Long(projectobj.toString());
				// Any project other than 1 and 12 opens the pricing and rebate block and marks it
				// required, while 1 and 12 lock it, mark it optional and fill a fixed default
				// agent. newbackmonth is made editable here but not required; the newbacktype
				// handler decides that.
				if(!project.equals(1L) && !project.equals(12L)){
					this.setFieldNecessary("newsuprice");
					this.setFieldNecessary("newpsd");
					this.setFieldNecessary("newtaxe");
					this.setFieldNecessary("newbackprice");
					this.setFieldNecessary("newbacktype");
					this.setFieldNecessary("newbackreq");
					this.setFieldNecessary("newmargintype");
					this.setFieldNecessary("newdevelopid");
					this.setFieldNecessary("newbusiid");
					canEditable("newsuprice", true);//划价单价
					canEditable("newpsd", true);//分销商折扣率
					canEditable("newtaxe", true);//税率
					canEditable("newbackprice", true);//返利金额
					canEditable("newbacktype", true);//返利方式
					canEditable("newbackmonth", true);//返利月份
					canEditable("newbackreq", true);//返利要求
					canEditable("newmargintype", true);
					// The tax rate starts at zero rather than null, so the newpsd handler's
					// non-null check on newtaxe passes and its tax factor is 1 - 0 = 1.
					this.setPropertyValue("newtaxe", BigDecimal.ZERO);
					// The agent id and both of its display fields are cleared together so no stale
					// agent name is left next to an empty id.
					this.setPropertyValue("newagentid", null);
					this.setPropertyValue("agentn.agentopcode", null);
					this.setPropertyValue("agentn.agentname", null);
				}else{//项目类型为1或12
					canEditable("newsuprice", false);
					canEditable("newpsd", false);
					canEditable("newtaxe", false);
					canEditable("newbackprice", false);
					canEditable("newbacktype", false);
					canEditable("newbackmonth", false);
					canEditable("newbackreq", false);
					canEditable("newmargintype", false);
					
					this.setFieldUnNecessary("newsuprice");
					this.setFieldUnNecessary("newpsd");
					this.setFieldUnNecessary("newtaxe");
					this.setFieldUnNecessary("newbackprice");
					this.setFieldUnNecessary("newbacktype");
					this.setFieldUnNecessary("newbackmonth");
					this.setFieldUnNecessary("newbackreq");
					this.setFieldUnNecessary("newmargintype");
					this.setFieldUnNecessary("newdevelopid");
					this.setFieldUnNecessary("newbusiid");
					
					//清空字段并设置默认代理
					this.setPropertyValue("newpsd", null);
					this.setPropertyValue("newtaxe", null);
					this.setPropertyValue("newbackprice", null);
					this.setPropertyValue("newbacktype", null);
					this.setPropertyValue("newbackmonth", null);
					this.setPropertyValue("newbackreq", null);
					this.setPropertyValue("newmargintype", null);
					// The agent id and its code and name are written together, so the id and what
					// the form shows for it stay consistent.
					this.setPropertyValue("newagentid", 912L);
					this.setPropertyValue("agentn.agentopcode", "JD");
					this.setPropertyValue("agentn.agentname", "\u5180\u5fb7");
					
					//设置字段为不可编辑
					canEditable("newsuprice", false);
					canEditable("newpsd", false);
					canEditable("newtaxe", false);
					canEditable("newbackprice", false);
					canEditable("newbacktype", false);
					canEditable("newbackmonth", false);
					canEditable("newbackreq", false);
					canEditable("newmargintype", false);
				}
			}
			
		}else if (propertyName.equals("newbacktype")){//返利方式，不为2时返利月份必填；
			Object backtypeobj = this.getPropertyValue("newbacktype");
			if(!ObjectHelper.isNULL(backtypeobj)){
				Long backtype = new Long(backtypeobj.toString());
				// A rebate type of 2 locks, clears and un-requires newbackmonth. Any other type
				// requires and unlocks it and marks the rest of the pricing block required again,
				// whatever the project type is.
				if(backtype.equals(2L)){
					this.canEditable("newbackmonth", false);//设置不可用
					this.setPropertyValue("newbackmonth", null);//月份为空
					this.setFieldUnNecessary("newbackmonth");//设置非必填
				}else{
					this.setFieldNecessary("newbackmonth");//设置返利月份必填
					this.setFieldNecessary("newsuprice");
					this.setFieldNecessary("newpsd");
					this.setFieldNecessary("newtaxe");
					this.setFieldNecessary("newbackprice");
					this.setFieldNecessary("newbacktype");
					this.setFieldNecessary("newbackreq");
					this.setFieldNecessary("newmargintype");
					this.canEditable("newbackmonth", true);//设置可用
				}
			}
		}else if(propertyName.equals("newmargintype")){
			Object margintypeobj = this.getPropertyValue("newmargintype");
			if(!ObjectHelper.isNULL(margintypeobj)){
				// Changing the margin type re-applies only the newbackmonth rule from the current
				// newbacktype. Nothing happens if either value is null.
				Object backtypeobj = this.getPropertyValue("newbacktype");
				if(!ObjectHelper.isNULL(backtypeobj)){
					Long backtype = new Long(backtypeobj.toString());
					if(backtype.equals(2L)){
						this.canEditable("newbackmonth", false);//设置不可用
						this.setPropertyValue("newbackmonth", null);//月份为空
						this.setFieldUnNecessary("newbackmonth");//设置非必填
					}else{
						this.setFieldNecessary("newbackmonth");//设置返利月份必填
						this.canEditable("newbackmonth", true);//设置可用
					}
				}
			}
		}else if(propertyName.equals("newpsd")){//根据分销商折扣算出返利金额
			if(!ObjectHelper.isNULL(value)){
				//如果分销商折扣大于50%，给出提示
				BigDecimal psd = new BigDecimal(value.toString());
				// The dialog subclass writes its answer into this map, since a captured local must
				// be final and cannot be reassigned.
				final Map result = new HashMap();
				// new BigDecimal(0.5) is exactly one half, so 0.5 passes without a prompt and 0.51
				// asks for confirmation.
				if(psd.compareTo(new BigDecimal(0.5))>0){
					ConfirmationDialog dialog = new ConfirmationDialog("提示","配送点超过50%,是否继续？") {

						@Override
						protected void onConfirm() {
							result.put("resultflag", "1");
						}
					};
					dialog.showDialog();
					// onConfirm is the only place that sets the flag, to "1", so any other outcome
					// leaves it null. The method then returns before recalculating, which also
					// skips super.onValueChanged for this change.
					String resultflag = (String) result.get("resultflag");
					//如果选择否，不继续计算
					if(resultflag==null || resultflag.equals("0")){
						return;
					}
				}
				Object salespriceobj = this.getPropertyValue("newsalesprice");//销售合同单价
				Object supriceobj = this.getPropertyValue("newsuprice");//划价单价
				Object taxeobj = this.getPropertyValue("newtaxe");//分销商税率
				// All three other inputs must be present; if any is missing, newbackprice keeps
				// its previous value.
				if(!ObjectHelper.isNULL(salespriceobj) && !ObjectHelper.isNULL(supriceobj) && !ObjectHelper.isNULL(taxeobj)){
					BigDecimal salesprice = new BigDecimal(salespriceobj.toString());
					BigDecimal suprice = new BigDecimal(supriceobj.toString());
					BigDecimal taxe = new BigDecimal(taxeobj.toString());
					
					BigDecimal oneMinusPsd = BigDecimal.ONE.subtract(psd);//(1-分销商折扣)
					BigDecimal oneMinusTaxe = BigDecimal.ONE.subtract(taxe);//(1-分销商税率)
					BigDecimal salesMargin = salesprice.multiply(oneMinusPsd);//销售合同单价*(1-分销商折扣)
					BigDecimal marginMinusSuprice = salesMargin.subtract(suprice);//销售合同单价*(1-分销商折扣)-划价单价
					// Example: salesprice 100, psd 0.2, suprice 60, taxe 0.1 gives 100 × 0.8 = 80,
					// 80 − 60 = 20, 20 × 0.9 = 18, stored as 18.0000 after rounding half-up to
					// four decimals.
					BigDecimal backprice = marginMinusSuprice.multiply(oneMinusTaxe).setScale(4, BigDecimal.ROUND_HALF_UP);//((销售合同单价*(1-分销商折扣)-划价单价)*(1-分销商税率))
					this.setPropertyValue("newbackprice", backprice);
				}
			}
		}else if(propertyName.equals("newtaxe")){//根据分销商税率算出返利金额
			// Mirrors the newpsd branch with the roles swapped: the edited tax rate is checked
			// against one half, and the stored discount is read from the form.
			if(!ObjectHelper.isNULL(value)){
				BigDecimal taxe = new BigDecimal(value.toString());
				final Map result = new HashMap();
				if(taxe.compareTo(new BigDecimal(0.5))>0){
					ConfirmationDialog dialog = new ConfirmationDialog("提示","税率超过50%,是否继续？") {

						@Override
						protected void onConfirm() {
							result.put("resultflag", "1");
						}
					};
					dialog.showDialog();
					String resultflag = (String) result.get("resultflag");
					//如果选择否，不继续计算
					if(resultflag==null || resultflag.equals("0")){
						return;
					}
				}
				Object salespriceobj = this.getPropertyValue("newsalesprice");//销售合同单价
				Object supriceobj = this.getPropertyValue("newsuprice");//划价单价
				Object psdobj = this.getPropertyValue("newpsd");//分销商折扣
				if(!ObjectHelper.isNULL(salespriceobj) && !ObjectHelper.isNULL(supriceobj) && !ObjectHelper.isNULL(psdobj)){
					BigDecimal salesprice = new BigDecimal(salespriceobj.toString());
					BigDecimal suprice = new BigDecimal(supriceobj.toString());
					BigDecimal psd = new BigDecimal(psdobj.toString());
					
					BigDecimal oneMinusPsd = BigDecimal.ONE.subtract(psd);//(1-分销商折扣)
					BigDecimal oneMinusTaxe = BigDecimal.ONE.subtract(taxe);//(1-分销商税率)
					BigDecimal salesMargin = salesprice.multiply(oneMinusPsd);//销售合同单价*(1-分销商折扣)
					BigDecimal marginMinusSuprice = salesMargin.subtract(suprice);//销售合同单价*(1-分销商折扣)-划价单价
					BigDecimal backprice = marginMinusSuprice.multiply(oneMinusTaxe).setScale(4, BigDecimal.ROUND_HALF_UP);//((销售合同单价*(1-分销商折扣)-划价单价)*(1-分销商税率))
					this.setPropertyValue("newbackprice", backprice);
				}
			}
		}
		// Reached for every property unless the user declined a confirmation above, so the
		// superclass still sees each change.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * 项目类型为7或9时对应字段必填
	 */
	@Override
	protected Boolean isFieldNecessary(String field) {
		// A missing project is treated as 0, which is neither 7 nor 9, so the listed fields are
		// then optional.
		Long project = ((Long) this.getPropertyValue("newproject")) == null ? 0L : ((Long) this.getPropertyValue("newproject"));
		// newbackmonth, newdevelopid and newbusiid are not in this list, so their required state
		// comes from the superclass.
		if(field.equals("newsuprice") || field.equals("newpsd") || field.equals("newtaxe") 
			|| field.equals("newbackprice") || field.equals("newbacktype") || field.equals("newbackreq") || field.equals("newmargintype")){
			if(project!=null && (project.equals(7L) || project.equals(9L))){
				return true;
			}else{
				return false;
			}
		}else{
			return super.isFieldNecessary(field);
		}
	}
	
	
	/**
	 * 项目类型为7或9时对应字段可编辑，否则不可编辑
	 */
	@Override
	protected Boolean isFieldEnable(String field) {
		// newsuprice is absent here, unlike in isFieldNecessary, so whether it is enabled is left
		// to the superclass.
		if("newpsd".equals(field) || "newtaxe".equals(field) 
				|| "newbackprice".equals(field) || "newbacktype".equals(field) || "newbackreq".equals(field) || "newmargintype".equals(field)){
			Long project = ((Long) this.getPropertyValue("newproject")) == null ? 0L : ((Long) this.getPropertyValue("newproject"));
			if(project!=null && (project.equals(7L)||project.equals(9L))){
				return true;
			}else{
				return false;
			}
		}else{
			return super.isFieldEnable(field);
		}
	}

	@Override
	public boolean onCheck() {
		// Set when at least one old/new pair differs. Each check below only turns it on, so the
		// order of the checks does not matter.
		boolean modflag = false;
		// The casts require these properties to hold a Long or null; any other type throws
		// ClassCastException. A null is read as 0, so null and 0 count as unchanged.
		Long oldproject = ((Long) this.getPropertyValue("oldproject")) == null ? 0L : ((Long) this.getPropertyValue("oldproject"));
		Long newproject = ((Long) this.getPropertyValue("newproject")) == null ? 0L : ((Long) this.getPropertyValue("newproject"));
		if(!oldproject.equals(newproject)){
			modflag = true;
		}
		
		BigDecimal oldsalesprice = ((BigDecimal) this.getPropertyValue("oldsalesprice")) == null ? BigDecimal.ZERO : ((BigDecimal) this.getPropertyValue("oldsalesprice"));
		BigDecimal newsalesprice = ((BigDecimal) this.getPropertyValue("newsalesprice")) == null ? BigDecimal.ZERO : ((BigDecimal) this.getPropertyValue("newsalesprice"));
		// compareTo ignores scale, so old 0.20 against new 0.2 counts as no change, while equals
		// would report a difference.
		if(oldsalesprice.compareTo(newsalesprice) != 0){
			modflag = true;
		}
		
		BigDecimal oldsuprice = ((BigDecimal) this.getPropertyValue("oldsuprice")) == null ? BigDecimal.ZERO : ((BigDecimal) this.getPropertyValue("oldsuprice"));
		BigDecimal newsuprice = ((BigDecimal) this.getPropertyValue("newsuprice")) == null ? BigDecimal.ZERO : ((BigDecimal) this.getPropertyValue("newsuprice"));
		if(oldsuprice.compareTo(newsuprice) != 0){
			modflag = true;
		}
		
		BigDecimal oldpsd = ((BigDecimal) this.getPropertyValue("oldpsd")) == null ? BigDecimal.ZERO : ((BigDecimal) this.getPropertyValue("oldpsd"));
		BigDecimal newpsd = ((BigDecimal) this.getPropertyValue("newpsd")) == null ? BigDecimal.ZERO : ((BigDecimal) this.getPropertyValue("newpsd"));
		if(oldpsd.compareTo(newpsd) != 0){
			modflag = true;
		}
		
		BigDecimal oldtaxe = ((BigDecimal) this.getPropertyValue("oldtaxe")) == null ? BigDecimal.ZERO : ((BigDecimal) this.getPropertyValue("oldtaxe"));
		BigDecimal newtaxe = ((BigDecimal) this.getPropertyValue("newtaxe")) == null ? BigDecimal.ZERO : ((BigDecimal) this.getPropertyValue("newtaxe"));
		if(oldtaxe.compareTo(newtaxe) != 0){
			modflag = true;
		}
		
		BigDecimal oldbackprice = ((BigDecimal) this.getPropertyValue("oldbackprice")) == null ? BigDecimal.ZERO : ((BigDecimal) this.getPropertyValue("oldbackprice"));
		BigDecimal newbackprice = ((BigDecimal) this.getPropertyValue("newbackprice")) == null ? BigDecimal.ZERO : ((BigDecimal) this.getPropertyValue("newbackprice"));
		if(oldbackprice.compareTo(newbackprice) != 0){
			modflag = true;
		}
		
		Long oldbacktype = ((Long) this.getPropertyValue("oldbacktype")) == null ? 0L : ((Long) this.getPropertyValue("oldbacktype"));
		Long newbacktype = ((Long) this.getPropertyValue("newbacktype")) == null ? 0L : ((Long) this.getPropertyValue("newbacktype"));
		if(!oldbacktype.equals(newbacktype)){
			modflag = true;
		}
		
		Long oldbackmonth = ((Long) this.getPropertyValue("oldbackmonth")) == null ? 0L : ((Long) this.getPropertyValue("oldbackmonth"));
		Long newbackmonth = ((Long) this.getPropertyValue("newbackmonth")) == null ? 0L : ((Long) this.getPropertyValue("newbackmonth"));
		if(!oldbackmonth.equals(newbackmonth)){
			modflag = true;
		}
		
		// A null request text becomes "/", so two nulls match; a stored "/" also matches null.
		String oldbackreq = ((String) this.getPropertyValue("oldbackreq")) == null ? "/" : ((String) this.getPropertyValue("oldbackreq"));
		String newbackreq = ((String) this.getPropertyValue("newbackreq")) == null ? "/" : ((String) this.getPropertyValue("newbackreq"));
		if(!oldbackreq.equals(newbackreq)){
			modflag = true;
		}
		
		Long oldmargintype = ((Long) this.getPropertyValue("oldmargintype")) == null ? 0L : ((Long) this.getPropertyValue("oldmargintype"));
		Long newmargintype = ((Long) this.getPropertyValue("newmargintype")) == null ? 0L : ((Long) this.getPropertyValue("newmargintype"));
		if(!oldmargintype.equals(newmargintype)){
			modflag = true;
		}
		
		Long olddevelopid = ((Long) this.getPropertyValue("olddevelopid")) == null ? 0L : ((Long) this.getPropertyValue("olddevelopid"));
		Long newdevelopid = ((Long) this.getPropertyValue("newdevelopid")) == null ? 0L : ((Long) this.getPropertyValue("newdevelopid"));
		if(!olddevelopid.equals(newdevelopid)){
			modflag = true;
		}
		
		Long oldbusiid = ((Long) this.getPropertyValue("oldbusiid")) == null ? 0L : ((Long) this.getPropertyValue("oldbusiid"));
		Long newbusiid = ((Long) this.getPropertyValue("newbusiid")) == null ? 0L : ((Long) this.getPropertyValue("newbusiid"));
		if(!oldbusiid.equals(newbusiid)){
			modflag = true;
		}
		
		Long oldagentid = ((Long) this.getPropertyValue("oldagentid")) == null ? 0L : ((Long) this.getPropertyValue("oldagentid"));
		Long newagentid = ((Long) this.getPropertyValue("newagentid")) == null ? 0L : ((Long) this.getPropertyValue("newagentid"));
		if(!oldagentid.equals(newagentid)){
			modflag = true;
		}
		
		// With no difference found, the user sees the message and the superclass checks are never
		// run.
		if(!modflag){
			showMessage("提示", "没有修改任何信息，不允许操作！");
			return false;
		}
		return super.onCheck();
	}

	/**
	 * Returns the two separator keys baseinfo and otherinfo, in that order.
	 */
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo",};
	}
}
