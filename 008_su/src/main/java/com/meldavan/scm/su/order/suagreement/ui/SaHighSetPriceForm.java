/*
 * A maintenance form for a high-price sales policy that keeps bid price, discount rate, discounted
 * sales price, rebate amount and rebate ratio consistent as the user edits them. onValueChanged
 * runs the chain: choosing a goods looks up its bid price, bid price or discount recomputes the
 * sales price, and the sales price recomputes the discount and zeroes both rebate fields. Rebate
 * amount and rebate ratio are then derived from each other against the sales price. onCheck
 * repeats the 0.9–1 discount prompt before saving. The goods picker is narrowed to the agent's
 * defined goods, and a customer pick is refused when an active policy already exists for the same
 * goods, customer and agent.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.richclient.dialog.ConfirmationDialog;

/**
 * 高开销售政策Form
 */
public class SaHighSetPriceForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public SaHighSetPriceForm(SaHighSet saHighSet, String modelid) {
        super(saHighSet, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		//选中具体商品时，自动设置高开单价
		if(propertyName.equals("goodsid")){
			// Reset first so that clearing the goods, or choosing a goods with no bid-price row,
			// leaves zero instead of the previous goods' price.
			setPropertyValue("bidprice",BigDecimal.ZERO);
			if(!ObjectHelper.isNULL(value)){
			    Long goodsid = (Long) value;
				//根据商品从商品投标价表表里获取投标价
				String sql = "select * from pub_bid_price_dtl where goodsid=:goodsid ";
				Map params = new HashMap();
				params.put("goodsid", goodsid);
				// Only the first returned row is used when a goods has several bid-price rows.
				List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,params, null);
				if(list!=null&&list.size()>0){
					EOTMap temp = (EOTMap) list.get(0);
					BigDecimal price = temp.getBigDecimal("price");
					setPropertyValue("bidprice",price);
				}
			}
		}
		//根据高开单价 和 扣率 计算折后销售价格
		if (propertyName.equals("bidprice") || propertyName.equals("discount")) {
			//扣率不在0.9~1之间时,提示处理
			if(propertyName.equals("discount")){
				if(!ObjectHelper.isNULL(value)){
					BigDecimal discount = new BigDecimal(value.toString());//扣率
					// Both bounds are inclusive: 0.9 and 1 pass without a prompt, while 0.89 or
					// 1.01 open the confirmation dialog.
					if(discount.compareTo(new BigDecimal("0.9"))<0||discount.compareTo(BigDecimal.ONE)>0){
						final Map result = new HashMap();
						ConfirmationDialog dialog = new ConfirmationDialog("提示","扣率不在在0.9~1之间,是否继续？")
						{
							protected void onConfirm() {
								result.put("resultflag","1");
							}
						};
						dialog.showDialog();
						//弹出对话框后执行.showDialog 这句时，线程等待运行出结果后 线程继续。
						String resultflag = (String)result.get("resultflag");
						// Only onConfirm sets the flag, so any other way of closing the dialog
						// returns here. This skips the sales-price recalculation and
						// super.onValueChanged, so the discount change is not propagated.
						if(resultflag==null||resultflag.equals("0")){//取消
							return ;
						}
					}
				}
			}
			Object discountobj = getPropertyValue("discount");//扣率
			Object bidpriceobj = getPropertyValue("bidprice");//高开单价
			//折后销售价格 = 扣率*高开价单
			if(!ObjectHelper.isNULL(bidpriceobj)&&!ObjectHelper.isNULL(discountobj)){
				BigDecimal discount = new BigDecimal(discountobj.toString());//扣率
				BigDecimal bidprice = new BigDecimal(bidpriceobj.toString());//高开单价
				// No rounding is applied here; for example, discount 0.95 times bid price 100
				// gives 95.00.
				setPropertyValue("salesprice",discount.multiply(bidprice));
			}else{
				setPropertyValue("salesprice",BigDecimal.ZERO);
			}
		}
		//根据折后销售价，计算  扣率
		if (propertyName.equals("salesprice")) {
			Object bidpriceobj = getPropertyValue("bidprice");//高开
			if(!ObjectHelper.isNULL(bidpriceobj)&&!ObjectHelper.isNULL(value)){
				BigDecimal salesprice = new BigDecimal(value.toString());//折后销售价
				BigDecimal bidprice = new BigDecimal(bidpriceobj.toString());//高开
				if(bidprice.compareTo(BigDecimal.ZERO)!=0){
					// The result is rounded to 4 decimals half-up; for example, sales price 95
					// over bid price 100 gives 0.9500, and 1 over 3 gives 0.3333.
					BigDecimal discount = salesprice.divide(bidprice,4,RoundingMode.HALF_UP);
					// The silent setter writes discount directly instead of going through the
					// discount branch above.
					setPropertyValueSilent("discount",discount);
				}else{
					setPropertyValueSilent("discount",BigDecimal.ZERO);
				}
			}else{
				setPropertyValueSilent("discount",BigDecimal.ZERO);
			}
			//折后销售发生变化回利金额与回利比例清空处理
			setPropertyValueSilent("backmoney",BigDecimal.ZERO);//回利金额
			setPropertyValueSilent("backscale",BigDecimal.ZERO);//回利率
		}
		//根据回利金额计算回利比例
		if (propertyName.equals("backmoney")) {
			Object salespriceobj = getPropertyValue("salesprice");//折后销售价
			if(!ObjectHelper.isNULL(salespriceobj)&&!ObjectHelper.isNULL(value)){
				BigDecimal salesprice = new BigDecimal(salespriceobj.toString());
				BigDecimal backmoney = new BigDecimal(value.toString());
				if(salesprice.compareTo(BigDecimal.ZERO)!=0){
					//回利率=回利金额/折后销售价*100%
					BigDecimal backscale = backmoney.divide(salesprice,4,RoundingMode.HALF_UP).multiply(new BigDecimal(100));
					setPropertyValueSilent("backscale",backscale);//回利率
				}else{
					setPropertyValueSilent("backscale",BigDecimal.ZERO);//回利率
				}
			}
		}
		//根据回利比例计算回利金额
		if (propertyName.equals("backscale")) {
			Object salespriceobj = getPropertyValue("salesprice");//折后销售价
			if(!ObjectHelper.isNULL(salespriceobj)&&!ObjectHelper.isNULL(value)){
				BigDecimal salesprice = new BigDecimal(salespriceobj.toString());
				BigDecimal backscale = new BigDecimal(value.toString());
				if(salesprice.compareTo(BigDecimal.ZERO)!=0){
					//计算回利金=折后销售价 * 回利比例
					BigDecimal backmoney = salesprice.multiply(backscale).divide(new BigDecimal(100));
					setPropertyValueSilent("backmoney",backmoney);//回利金额
				}else{
					setPropertyValueSilent("backmoney",BigDecimal.ZERO);//回利金额
				}
			}
		}
		
		// This is reached for every property except a discount whose out-of-range prompt was not
		// confirmed.
		super.onValueChanged(propertyName, value, oldValue);
	}

    @Override
    protected Vector<String> getCanModifiedWhenReadOnlyFields() {
        Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
        return v;
    }

    /**
     * 返回组件是否允许被修改
     *
     * @param fieldName
     * @return
     */
    @Override
    public boolean canInvokePicker(String fieldName) {
        return super.canInvokePicker(fieldName);
    }

    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        // When the agent has at least one row in bms_agent_def_goods, the goods picker is
        // restricted to those goods. An agent with no rows leaves the picker unrestricted.
        if ("goods.opcode".equals(fieldName)) {
            //是否代理商地商品进行过滤;
        	Long agentid = (Long) getPropertyValue("agentid");
            String sql = new StringBuilder("select * from bms_agent_def_goods a where a.agentid=").append(agentid).toString();
            List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
            if(list!=null && list.size()>0){
            	HighQuery query = new HighQuery();
            	query.setProperties("sql_wheres");// sql_where 固定值
            	// {alias} stands for the picker's goods table, so the exists clause correlates
            	// each candidate goodsid with the agent's list.
            	query.setValue1(new StringBuilder(" exists (select 1 from bms_agent_def_goods a where a.goodsid={alias}.goodsid  and a.agentid=").append(agentid).append(")").toString());
            	query.setType("=");
            	query.setSelect(true);
            	query.setClassType(Long.class);
            	querylist.add(query);
            }
        }
        return querylist;
    }
    
    /**
     * 保存/生效，检查折扣是否是0.9--1之间
     * @return true/false
     */
    @Override
    public boolean onCheck(){
		// Save is blocked when the discount is empty. An out-of-range discount asks for
		// confirmation, and only a confirmation lets the parent checks run.
		Object discountobj = getPropertyValue("discount");
		//扣率不能为空
		if(ObjectHelper.isNULL(discountobj)){
			showMessage("提示","扣率不能为空！");
			return false;
		}
		BigDecimal discount = new BigDecimal(discountobj.toString());//扣率
		//扣率不在0.9~1之间时,提示处理
		if(discount.compareTo(new BigDecimal("0.9"))<0||discount.compareTo(BigDecimal.ONE)>0){
			final Map result = new HashMap();
			ConfirmationDialog dialog = new ConfirmationDialog("提示","扣率不在在0.9~1之间,是否继续？")
			{
				protected void onConfirm() {
					result.put("resultflag","1");
				}
			};
			dialog.showDialog();
			//弹出对话框后执行.showDialog 这句时，线程等待运行出结果后 线程继续。
			String resultflag = (String)result.get("resultflag");
			if(resultflag==null||resultflag.equals("0")){//取消
				return false;
			}
		}
		return super.onCheck();
	}

    /**
     * 返回字段是否可编辑的，如返回true则字段可编辑
     *
     * @param field
     * @return
     */
    @Override
    protected Boolean isFieldEnable(String field) {
        return super.isFieldEnable(field);
    }

    @Override
    protected Boolean isFieldNecessary(String field) {
        return super.isFieldNecessary(field);
    }
    
    /**
	 * 返回回调是否成功(输入的数据根据pickerName和pickerRow选出对应数据进行回调)
	 * 一般用以isBreak=false，拦截组件的回调，可在里面根据输入的pickerName和pickerRow判断是否需要拦截。
	 *
	 * @param pickerName
	 * @param pickerRow
	 * @param pickerTable
	 * @return Boolean
	 */
	@Override
	public boolean callbackCheckResult(String pickerName, int pickerRow, PickerTable pickerTable) {
		//检查所选客户是否有生效状态的政策
		if (pickerName.equals("customer.customopcode")) {
			Object selectedModel = pickerTable.getSelectedModel();//选中的行值
			// The picker's result is accepted only when checkEntrustGoods returns true; all other
			// pickers use the parent's rule.
			return checkEntrustGoods(selectedModel);
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}
    
    /**
     * Rejects an empty selection. Otherwise it queries bms_sa_high_price for a policy with
     * usestatus 1 and the form's goodsid and agentid plus the picked customer. Any match shows a
     * message and refuses the pick.
     */
    private boolean checkEntrustGoods(Object newValue) {
		if (ObjectHelper.isNULL(newValue)) {
			return false;
		}
		SaHighSet saHighSet = (SaHighSet) getTmpFormObject();
		Customer cus = (Customer)newValue;
		String sql = new StringBuilder("select * from bms_sa_high_price where goodsid=").append(saHighSet.getGoodsid()).append(" and usestatus=1 and ")
				.append("customid =").append(cus.getCustomid()).append(" and agentid=").append(saHighSet.getAgentid()).toString();
		List excuteSelect2 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, SaHighSet.class);
		if (excuteSelect2.size() > 0) {
			showMessage("提示","货品ID"+saHighSet.getGoodsid()+"已有正式状态的销售政策单据，请作废后再生成新的单据");
			return false;
		}
		return true;
	}

}
