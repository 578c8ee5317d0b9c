/*
 * Edits a new-goods price inquiry record and fills its goods details from an existing goods
 * record. When the goods name changes, the goods fields are cleared and the server action
 * newgoodsQueryprice_findGoods is asked for matches. If there are matches, a goods picker filtered
 * by that name opens; the first picked goods fills the fields, its factory is loaded by a client
 * SQL query, and the goods fields are locked. Otherwise goodsid is cleared and the fields unlock.
 * A goods source of 2 makes the saler field required, and the factory picker gains a command that
 * saves a new factory.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.PropertyesDialog;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.factory.ui.FactoryForm;
import com.meldavan.scm.pub.base.factory.ui.FactoryTableForm;
import com.meldavan.scm.pub.base.factory.ui.FactoryView;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewgoodsQueryprice;
import com.meldavan.scm.pub.picker.NewGoodsPicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.springframework.richclient.command.ActionCommand;

public class NewgoodsQuerypriceForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * The model id doubles as this form's id.
	 */
	public NewgoodsQuerypriceForm(NewgoodsQueryprice newgoodsQueryprice,String modelid) {
		super(newgoodsQueryprice,modelid);
		setId(modelid);
    }

	/**
	 * 分块，把一个表单分成几块，分别用卡片来显示
	 */
    public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	/**
	 * 值改变,主要是针对特殊字段特殊处理逻辑
	 */
	@Override
	public void onValueChanged(String propertyName, Object newValue, Object oldValue) {
		// The old goods details are reset before the lookup, so a name with no match never keeps
		// the previous goods' factory or unit.
		if (propertyName.equals("goodsname")){
    		//重置商品信息
    		resetGoodsInfo();
    		setFirstCodeToColumn(newValue, "opcode");
    		//根据商品名称选择商品
    		List lsit = findGoods(newValue.toString());
    		if ((lsit != null) && (lsit.size() > 0)){
				//获取弹出框
    			NewGoodsPicker picker = new NewGoodsPicker();
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				//按商品名称过滤（单引号转义）
				String wheres ="exists(select d.goodsid from pub_goods d " +
						" where d.goodsname like '%"+newValue.toString().replace("'", "''")+"%' "+
						" and d.goodsid={alias}.goodsid )";
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
				picker.appendExtraWheres(querylist);
				
				//查看符合条件的商品
				picker.setAutoSelect(true);
	    		picker.showView();
	    		// An empty pick takes the else branch below, just like a failed lookup.
	    		List pickedList = picker.getReultList();
	    		if(pickedList.size()>0){
	    			//可能有多条商品记录，取第一条记录
		    		Goods goods = (Goods) pickedList.get(0);
		    		//填入所选商品的信息
		    		setPropertyValueSilent("goodsid", goods.getGoodsid());
		    		// The name is overwritten with the picked record's own name, so a partial name
		    		// typed by the user becomes the full goods name.
		    		setPropertyValueSilent("goodsname", goods.getGoodsname());
		    		setPropertyValueSilent("currencyname",goods.getCurrencyname());
		    		setPropertyValueSilent("approvedocno", goods.getApprovedocno());
		    		setPropertyValueSilent("medicinetypename", goods.getMedicinetypename());
		    		setPropertyValueSilent("goodstype", goods.getGoodstype());
		    		setPropertyValueSilent("goodsunit", goods.getGoodsunit());
		    		//查询生产厂商信息
		    		String sql= "select f.factoryid factoryid ,f.factoryname factoryname,f.factoryopcode factoryopcode " +
		    				" from pub_goods g ," +
		    				" pub_factory f " +
		    				" where g.factoryid=f.factoryid " +
		    				" and g.goodsid="+goods.getGoodsid();
		    		List factorylsit = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, null, null);
		    		if ((factorylsit != null) && (factorylsit.size() > 0)) {
		    			// Only the first row is used; its keys are read in upper case, and the id
		    			// comes back as a BigDecimal that becomes a Long, or stays null when the
		    			// column is null.
		    			Map map = (Map)factorylsit.get(0);
		    			Long factoryid = null;
		    			BigDecimal factoryids = (BigDecimal) map.get("FACTORYID");
		    			String factoryname = (String)map.get("FACTORYNAME");
		    			String factoryopcode = (String)map.get("FACTORYOPCODE");
		    			if ( factoryids != null)factoryid = factoryids.longValue();
		    			Factory factory = new Factory();
		    			factory.setFactoryid(factoryid);
		    			factory.setFactoryname(factoryname);
		    			factory.setFactoryopcode(factoryopcode);
		    			// The same id is stored both inside the Factory object and in the separate
		    			// factoryid field.
		    			setPropertyValueSilent("factory", factory);
		    			setPropertyValueSilent("factoryid", factoryid);
					}
		    		//其他字段都是不能 编辑的
		    		goodsCanEditable(false);
		    	}else{
		    		setPropertyValueSilent("goodsid", null);
		    		goodsCanEditable(true); 
		    	}
    		}else{
    			setPropertyValueSilent("goodsid", null);
    			goodsCanEditable(true); 
    		}
    	}
		//货品来源，当判断是业务要求联系的时候，业务员变成必填项
		if(propertyName.equals("goodscomfrom")){
			// The null check comes first because the comparison with 2 unboxes the Long.
			Long goodscomfrom = (Long)getPropertyValue("goodscomfrom");
			if(goodscomfrom!=null&&goodscomfrom==2){
				setFieldNecessary("saler.opcode");
			}else{
				setFieldUnNecessary("saler.opcode");
			}
		}
		// The parent handler runs after the special cases for every property, including these two.
		super.onValueChanged(propertyName, newValue, oldValue);
    }
    
    /**
     * 设置商品信息的 可编辑程度
     */
    private void goodsCanEditable(boolean isCanEditable){
      	  // The same six goods fields are toggled here; resetGoodsInfo below also clears factory
      	  // and factoryid.
      	  this.canEditable("currencyname", isCanEditable);
      	  this.canEditable("approvedocno", isCanEditable);
      	  this.canEditable("medicinetypename", isCanEditable);
      	  this.canEditable("goodstype", isCanEditable);
      	  this.canEditable("goodsunit",isCanEditable);
      	  this.canEditable("opcode",isCanEditable);
	}
    
    /**
     * 重置商品信息
     */
    private void resetGoodsInfo(){
    	  this.resetProperty("currencyname");
    	  this.resetProperty("approvedocno");
    	  this.resetProperty("medicinetypename");
    	  this.resetProperty("goodstype");
    	  this.resetProperty("goodsunit");
    	  this.resetProperty("opcode");
    	  this.resetProperty("factory");
		  this.resetProperty("factoryid");
    }
    
    /**
     * 根据商品名称查询符合条件的商品列表
     */
    private List findGoods(String goodsname){
    	// With no param map the empty list is returned; otherwise the result is whatever the
    	// response holds under "list", which may be null.
    	List list = new ArrayList();
    	Courier reqCourier = new Courier();
        reqCourier.addObject("goodsname", goodsname);
        EOTReqHelper reqHelper = new EOTReqHelper();
        Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "newgoodsQueryprice_findGoods");
        Map<String, Object> paramMap = respCourier.getParamMap();
        if(paramMap!=null)
        {
        	list = (List)paramMap.get("list");
        }
		
		return list;
    }

	/**
	 * 是否需要从对象中取值
	 */
	@Override
	public boolean getInitFlag() {
		return false;
	}
	
	/**
	 * 其他对象选择
	 */
	@Override
	public ActionCommand[] getPickerOtherActionCommands(String name, Picker pickerView) {
		// Only the factory opcode picker gets the extra command; every other field returns null,
		// meaning no extra commands.
		if(name.equals("factory.factoryopcode")){
			ActionCommand otherActionCommand = new ActionCommand("newFactory"){
				@Override
				protected void doExecuteCommand() {
					// The dialog works on a fresh table form, a blank Factory and a new data
					// store, so it never touches this form's data.
					FactoryTableForm othertableForm = new FactoryTableForm(new EOTDataStore(), new FactoryView().getModelId());
					FactoryForm otherForm = new FactoryForm(new Factory(),new FactoryView().getModelId());
					EOTDataStore dataStore = new EOTDataStore();
					PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(), 
							dataStore, otherForm, null, null){

						/**
						 * 重载保存方法
						 */
						@Override
						protected boolean onFinish() {
							// The entity is taken before validation; a failure in either the form
							// checks or the entity checks returns false before any request is
							// sent.
							EOTEntity entity = otherForm.getTmpFormObject();
							//调用窗体校验类
							boolean canFinish = otherForm.canFinish();
							if (!canFinish) return false;
							//调用实体校验类
							boolean onCheck = otherForm.onCheck();
							if (!onCheck) return false;
							
							// The request is a tree: the root carries a relation with flag "1" and
							// the factoryid mapping, and a single child carries the new factory.
							EOTEntityRelation relation = new EOTEntityRelation();
							relation.getParamMap().put("flag", "1");
							relation.getRelationMap().put("factoryid", "factoryid");
							DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
							DefaultMutableTreeNode node = new DefaultMutableTreeNode();
							node.setUserObject(entity);
							root.add(node);

							Courier courier = new Courier();
							courier.addObject("root", root);
							// An empty role-parameter map is sent with the save request.
							courier.addObject("roleOpParams", new HashMap<String, String>());
							
							EOTReqHelper req = new EOTReqHelper();
							Courier respCourier = req.sendRequest(courier, "eotserver", "factory_save");
							
					        Map<String, Object> paramMap = respCourier.getParamMap();
					        //从返回结果中获取保存后返回的消息
					        String message = (String) paramMap.get("message");
							message = (String) paramMap.get("message");
							
							// The server message is shown only when the response holds one.
							if (message != null) {
								NewgoodsQuerypriceForm.this.showMessage("提示", message);
							}
							
							//把保存后的厂商放入选择结果
							root = (DefaultMutableTreeNode) paramMap.get("root");
							root.getUserObject();
							DefaultMutableTreeNode childAt = (DefaultMutableTreeNode) root.getChildAt(0);
							pickerView.getView().getResultTable().getFinalEventList().clear();
							pickerView.getView().getResultTable().getFinalEventList().add(childAt.getUserObject());
							
							return true;
						
						}
					};
					// The table form is registered as a listener before the dialog opens.
					dialog.addPropertyChangeListener(othertableForm);
					dialog.showDialog();
					
				}
			};
			return new ActionCommand[] { otherActionCommand };
		}
		return null;
	}

	/**
	 * 弹出窗选择扩展条件，传入字段名称，返回的List
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// The medicine-type picker is limited to rows whose classtypeid equals the Long 2; other
		// fields use the parent's conditions.
		if (fieldName.equals("medicinetypename")) {
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			query.setProperties("classtypeid");
			query.setValue1(2L);
			query.setType("=");
			query.setClassType(Long.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}

	// 制定界面上只读字段
	@Override
	protected String getReadOnlyPropertyNames() {
		String supperNames = super.getReadOnlyPropertyNames();
		NewgoodsQueryprice newgoodsQueryprice = (NewgoodsQueryprice)this.getTmpFormObject();
		// Goods fields become read-only only once a goods id is set on the working object.
		Long goodsid = newgoodsQueryprice.getGoodsid();

		
		// 已选定商品时，商品信息只读
		if (goodsid != null) {
			if (supperNames != null && !"".equals(supperNames)) {
				// With parent names "a,b", the result is "a,b,currencyname,…,factory,factoryid";
				// with no parent names, the factory is listed by its name, opcode and id
				// sub-fields instead.
				return supperNames + ",currencyname,approvedocno,medicinetypename,goodstype,goodsunit,opcode,factory,factoryid";
			} else {
				return "currencyname,approvedocno,medicinetypename,goodstype,goodsunit,opcode,factory.factoryname,factory.factoryopcode,factory.factoryid";
			}
		}
		return supperNames;
	}
	
	@Override
	public boolean onCheck() {
		NewgoodsQueryprice newgoodsQueryprice = 
			(NewgoodsQueryprice) this.getTmpFormObject();
		// This check reads the working entity, while isFieldNecessary below reads the form
		// property.
		Long goodscomfrom = newgoodsQueryprice.getGoodscomfrom();
		Long salerid = newgoodsQueryprice.getSalerid();
		// A source of 2 with no saler stops the save with a message; any other case goes on to the
		// parent's checks.
		if(goodscomfrom!=null&&goodscomfrom.equals(2L)&&salerid==null){
			this.showMessage("提示", "货品来源为“业务要求联系”时，业务员不能为空！");
			return false;
		}
		return super.onCheck();
	}

	@Override
	protected Boolean isFieldNecessary(String field) {
		// saler.opcode is required exactly when the source is 2, which matches the toggle in
		// onValueChanged.
		if(field.equals("saler.opcode")){
			Long goodscomfrom = (Long)getPropertyValue("goodscomfrom");
			if(goodscomfrom!=null&&goodscomfrom==2)
				return true;
			else
				return false;
		}else
			return super.isFieldNecessary(field);
	}
}
