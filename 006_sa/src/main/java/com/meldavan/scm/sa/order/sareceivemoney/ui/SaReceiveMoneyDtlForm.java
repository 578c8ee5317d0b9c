/*
 * Edit form for one receipt detail line. When the quantity changes it recomputes the line total as
 * quantity times unit price. Before saving it checks, in order, that a goods id, a quantity and an
 * amount are present. It also hides the four agent fields when the HideSaAgent config value for
 * the current subsystem is "1". That value is fetched with a SQL query on the first isHideField
 * call and kept in the hideSaAgent field for later calls.
 */
package com.meldavan.scm.sa.order.sareceivemoney.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * <p>收款明细表单</p>
 *
 */
public class SaReceiveMoneyDtlForm extends EOTForm{

	/** 序列化ID **/
	private static final long serialVersionUID = 1L;

	public SaReceiveMoneyDtlForm(SaReceiveMoneyDtl saReceiveMoneyDtl, String modelid){
		super(saReceiveMoneyDtl,modelid);
		// Uses the model id as the form id as well.
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

	public boolean getInitFlag() {
		return false;
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		SaReceiveMoneyDtl saReceiveMoneyDtl = (SaReceiveMoneyDtl) this.getTmpFormObject();
		// goodsqty变化后，重新计算行总额
		if(propertyName.equals("goodsqty")){
			if(value == null){
				// A cleared quantity is treated as 0, and this 0 (not null) is what gets passed on
				// to super.onValueChanged below.
				value = 0;
			}
			BigDecimal goodsqty = new BigDecimal(value.toString());
			if(ObjectHelper.isNULL(goodsqty)){
				goodsqty = BigDecimal.ZERO;
			}
			BigDecimal unitprice = saReceiveMoneyDtl.getUnitprice();
			if(ObjectHelper.isNULL(unitprice)){
				unitprice = BigDecimal.ZERO;
			}
			// 行总额 = 数量 * 单价
			BigDecimal total_line = DoubleArith.mul(goodsqty,unitprice);
			// Example: quantity 3 with unit price 2.50 gives a total_line of 7.50. A missing unit
			// price counts as zero, which gives a total of 0.
			this.setPropertyValue("total_line", total_line);
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	@Override
	public boolean onCheck() {
	// 1.必须要选择货品
		Object goodsid = this.getPropertyValue("goods.goodsid");
		// Goods is checked first, so with no goods only the goods message appears. Each check
		// returns at its first failure, so the user sees one message at a time.
		if(goodsid != null && !goodsid.equals("")){ // 貨品為空優先給提示
			// 2.基本数量
			Object goodsqty = this.getPropertyValue("goodsqty");
			// An empty string counts as missing, the same as null.
			if(goodsqty == null || "".equals(goodsqty)){
				this.showMessage("数据项必须输入", "数据项\'基本单位数量\'必须输入");
				return false;
			}
			// 3.收款金额
			Object total_line = this.getPropertyValue("total_line");
			// The empty branch means a present, non-empty amount simply passes on to the base
			// check.
			if(total_line != null  && !total_line.equals("")){
			}else{
				this.showMessage("数据项必须输入", "数据项\'收款金额\'不能为空");
				return false;
			}
		}else{
			this.showMessage("错误", "货品ID不能为空!");
			return false;
		}		
		return super.onCheck();
	}


	private Logger logger = LoggerFactory.getLogger(SaReceiveMoneyDtlForm.class);
	//配置项 HideSaAgent：为1时隐藏代理商字段
	private String hideSaAgent;
	public String getHideSaAgent() {
		return hideSaAgent;
	}
	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	private void setHighValue(){
		// nvl makes a stored NULL read as "0", and the subsystem id is joined straight into the
		// SQL text.
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' ")
				.append("and t.entryid =").append(this.getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,params,null);
		if(list != null && list.size()>0){
			setHideSaAgent(list.get(0).get("value"));
		}else{
			// If no config row exists the value is set to "0", so agent fields stay visible and
			// later calls do not query again.
			setHideSaAgent("0");
		}
	}

	/**
	 * 判断是否隐藏字段
	 * @param field 字段名
	 * @return true 隐藏 false 不隐藏字段
	 */
	@Override
	public Boolean isHideField(String field) {
		//配置项 HideSaAgent 为1时隐藏代理商资料
		if(ObjectHelper.isNULL(hideSaAgent))
			setHighValue();
		// Only the exact string "1" hides these four agent fields. Any other value, and any other
		// field, falls through to the base form's rule.
		if("1".equals(hideSaAgent) && ("agent.agentopcode".equals(field) || "agent.agentid".equals(field) || "agent.agentname".equals(field) || "agentid".equals(field) )){
			return true;
		}
		return super.isHideField(field);
	}
}
