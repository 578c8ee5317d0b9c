/*
 * Swing edit form for a goods modify record. It derives pinyin and op codes when names change, and
 * forces the special-drug fields when the business scope name contains certain categories. It also
 * shows, hides or requires fields by the client's system type and subsystem parameters, and limits
 * the license-class picker to goods classes. It provides two custom tree pickers over
 * PUB_GOODS_CLASS. The business-scope tree is narrowed to the subtrees of the ids held in
 * busiscopenameids, which the caller must set before the picker opens.
 */
package com.meldavan.scm.pub.base.goodsmodify.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTCheckBoxTree;
import com.meldavan.platform.gui.baseui.EOTCheckTreeDialog;
import com.meldavan.platform.gui.baseui.EOTDialogResult;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.pub.base.goodsmodify.domain.GoodsModify;
import com.meldavan.scm.pub.constant.LicenseClassType;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.jidesoft.swing.CheckBoxTree;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreeSelectionModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsModifyForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	//经营范围id字段
	private String busiscopenameids;
	
	public String getBusiscopenameids() {
		return busiscopenameids;
	}

	/**
	 * Comma-separated class ids, for example "5,9". Each part goes through Long.valueOf and the
	 * whole string is placed in the picker SQL, so every part must be a plain number.
	 */
	public void setBusiscopenameids(String busiscopenameids) {
		this.busiscopenameids = busiscopenameids;
	}

	public GoodsModifyForm(GoodsModify goodsModify, String modelid) {
		super(goodsModify, modelid);
		setId(modelid);
	}

	/**
	 * Section keys for the form, in display order.
	 */
	public String[] getFormSeparators() {
		return new String[] { ("baseinfo"), ("qualityinfo"), ("otherinfo") };
	}

	// 修改拼音码和助记码，调用系统函数转化
	@Override
	public void onValueChanged(String propertyName, Object newValue,
			Object oldValue){
		// A goodsname change fills two fields: opcode from the name's first codes and goodspinyin
		// from its pinyin. A goodsformalname change fills goodsformalpy only.
		if (propertyName.equals("goodsname")) {
			setFirstCodeToColumn(newValue, "opcode");
			setPinyinToColumn(newValue, "goodspinyin");
		}
		if (propertyName.equals("goodsformalname")) {
			setPinyinToColumn(newValue, "goodsformalpy");
		}
		if(propertyName.equals("busiscopename")) {
			// The check reads the form's current busiscopename, not newValue, and matches on a
			// substring, so a longer scope name containing one of the three terms also triggers
			// it.
			String businame = (String) this.getPropertyValue("busiscopename");
			if(businame != null && (businame.contains("二类精神药品") || businame.contains("蛋白同化制剂") || businame.contains("肽类激素"))){
				Long specialdrug = (Long) this.getPropertyValue("specialdrug");
				Long specialcontrol = (Long) this.getPropertyValue("specialcontrol");
				// Only a stored 0 is cleared and marked required, so the user must choose again; a
				// null or nonzero value is left as it is.
				if(specialdrug != null && specialdrug == 0){
					this.setPropertyValue("specialdrug", null);
					this.setFieldNecessary("specialdrug");
				}
				if(specialcontrol != null && specialcontrol == 0){
					this.setPropertyValue("specialcontrol", null);
					this.setFieldNecessary("specialcontrol");
				}
				
				// For these scopes againchkflag and ecodeflag are always forced to 1, whatever
				// they held.
				this.setPropertyValue("againchkflag", 1l);
				this.setPropertyValue("ecodeflag", 1l);
				
			}
		}
		// Base handling runs after the overrides above, for every property.
		super.onValueChanged(propertyName, newValue, oldValue);
	}
	
	@Override
	public Boolean isHideField(String field){
		// Each listed field is decided here and never reaches super. For systemType "2",
		// medicinetypename, i_item_code and approvedocno are hidden; for "1", productionno,
		// matchname and matchid are hidden. Any other or null systemType shows all six.
		if(field.equals("medicinetypename") && EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("2")){
			return true;
		}else if(field.equals("medicinetypename")){
			return false;
		}
		
		if(field.equals("i_item_code") && EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("2")){
			return true;
		}else if(field.equals("i_item_code")){
			return false;
		}
		if(field.equals("productionno") && EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("1")){
			return true;
		}else if(field.equals("productionno")){
			return false;
		}
		
		if(field.equals("matchname") && EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("1")){
			return true;
		}else if(field.equals("matchname")){
			return false;
		}
		
		if(field.equals("matchid") && EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("1")){
			return true;
		}else if(field.equals("matchid")){
			return false;
		}
		if(field.equals("approvedocno") && EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("2")){
			return true;
		}else if(field.equals("approvedocno")){
			return false;
		}
		return super.isHideField(field);
	}
	
	@Override
	protected Boolean isFieldNecessary(String field) {
		if(field.equals("approvedocno")){
			
			// approvedocno becomes optional in three cases: the goods is imported (importflag 1),
			// the system type is "2", or the scope name equals one of the two listed names
			// exactly. Otherwise it is required; for example, importflag 0 with systemType "1" and
			// another scope gives true.
			Long importflag = (Long) this.getPropertyValue("importflag");
			String busiscopename = (String)this.getPropertyValue("busiscopename");
			if((importflag != null && importflag.equals(1L)) ||
					(EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("2")) ||
					(busiscopename != null && (busiscopename.equals("中药材") || busiscopename.equals("中药饮片")))){
				return false;
			}else{
				return true;
			}
		}else if(field.equals("registdocno")){
			
			// registdocno is required when imported, or when systemType is "2" and gspflag is 1.
			// Example: importflag 0, systemType "2", gspflag 0 gives false.
			Long importflag = (Long) this.getPropertyValue("importflag");
			Long gspflag = (Long) this.getPropertyValue("gspflag");
			if((importflag != null && importflag.equals(1l)) ||
					(EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("2") && gspflag != null && gspflag.equals(1l))){
				return true;
			}else{
				return false;
			}
		}else if(field.equals("factory.factoryopcode")){
			// The factory opcode is required for every scope except the one exact name, including
			// a null scope.
			String busiscopename = (String)this.getPropertyValue("busiscopename");
			if ("中药材".equals(busiscopename)) 
				return false;
			else 
				return true;
		}else if(field.equals("i_item_code")){
			
			String busiscopename = (String)this.getPropertyValue("busiscopename");
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			try {
				// The form decides here only when "startZsInterface" is "1". For any other value,
				// or if the lookup throws, i_item_code falls through to super.
				String startZsInterface = this.getSubSysParam(entryid, "startZsInterface");
					if(startZsInterface != null && startZsInterface.equals("1")){
						if(busiscopename.equals("中药材") || busiscopename.equals("中药饮片")){
							return false;
						}else{
							return true;
						}
					}	
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return super.isFieldNecessary(field);
	}
	@Override
	protected Boolean isFieldEnable(String field){
		if("goodsname".equals(field)){
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			try {
				// goodsname is editable only when "editgoodsname" is "1"; any other or missing
				// value disables it. If the lookup throws, the base rule decides.
				String editgoodsname = this.getSubSysParam(entryid, "editgoodsname");
				if(!ObjectHelper.isNULL(editgoodsname) && "1".equals(editgoodsname)){
					return true ;
				}
				return false ;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return super.isFieldEnable(field) ;
	}

	@Override
	public boolean getInitFlag(){
		return false ;
	}

	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// The license-class picker gets one extra filter, datatype = LicenseClassType.GOODS as a
		// Long; every other field uses the base filters.
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		if ("licenseClass.classopcode".equals(fieldName)) {
			HighQuery query = new HighQuery();
			query.setProperties("datatype");
			query.setValue1(LicenseClassType.GOODS); 
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}
	/*************************<经营范围>功能实现******************************/
	@Override
	protected Boolean isCustomPicker(String property) {
		// These two properties open the trees built in callCustomPickerOperation instead of the
		// default picker.
		if( "medicinetypename".equals(property) || "busiscopename".equals(property) ){
			return true;
		}
		return super.isCustomPicker(property);
	}
	@Override
	public void callCustomPickerOperation(String pickerName) {
		// The one-argument form always opens the tree with its checkboxes enabled.
		callCustomPickerOperation(pickerName,true);
	}
	public void callCustomPickerOperation(String pickerName,boolean enabled) {
		if( "busiscopename".equals(pickerName)){
			String busiscopenameids = this.getBusiscopenameids();
			List busiscopenlist = new ArrayList();
			// The default " 1<>1 " matches no rows. With no ids set, the tree then holds only the
			// synthetic root and any current selection.
			String sql_where = " 1<>1 ";
			if(busiscopenameids==null||"".equals(busiscopenameids)){
			}else{
				String[] busiscopeArr = busiscopenameids.split(",");
				for (String string : busiscopeArr) {
					busiscopenlist.add(Long.valueOf(string));
				}
				// The CONNECT BY walks down from each listed id through parentclassid, so only
				// those classes and their descendants pass the filter.
				sql_where = " exists (select 1 from pub_goods_class p where p.classid=model.classid connect by p.parentclassid = prior classid start with classid in("+busiscopenameids+") )";
			}
			String sql =  "select model.classid as scopedefid, model.classname as scopename,model.parentclassid from PUB_GOODS_CLASS model where classtypeid = 3 and "+sql_where;
			@SuppressWarnings("unchecked")
			List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null,CompanyManageRange.class);  
			List<CompanyManageRange> tmpScopeList = new ArrayList<CompanyManageRange>();
			String busiscopename = (String) this.getPropertyValue("busiscopename");
			Long busiscope = (Long) this.getPropertyValue("busiscope");
			// The current name and id, when both are present, go in as the pre-checked item.
			if(!ObjectHelper.isNULL(busiscopename) && !ObjectHelper.isNULL(busiscope)) {//如果有已选取了那就加这个
				CompanyManageRange temp = new CompanyManageRange();
				temp.setScopedefid(busiscope);
				temp.setScopename(busiscopename);
				tmpScopeList.add(temp);
			}
			// A synthetic root with id 0 is appended to act as the tree's top node.
			CompanyManageRange temp = new CompanyManageRange();
			temp.setScopedefid(0L);
			temp.setScopename("经营分类");
			scopeList.add(temp);
			//所选经营范围置为树根节点
			for (CompanyManageRange companyManageRange : scopeList) {
				// Listed classes are re-parented to 0 so they hang under the synthetic root; the
				// id 0 check keeps the root from pointing at itself. Example: with "5,9", classes
				// 5 and 9 move under the root and their children keep their own parents.
				if(busiscopenlist.contains(companyManageRange.getScopedefid()) && companyManageRange.getScopedefid()!=0){
					companyManageRange.setParentclassid(0l);
				}
			}

			CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null,tmpScopeList, scopeList);
			tree.setCheckBoxEnabled(enabled);
			// Single selection means at most one scope is chosen, so only the first result is
			// used.
			tree.getCheckBoxTreeSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			EOTDialogResult result = new EOTDialogResult();
			EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(this.getTableForm(), tree, result);
			dialog.setTitle("设置经营范围");
			dialog.showDialog();
			if (result.isOK()) {
				@SuppressWarnings("unchecked")
				List<CompanyManageRange> resultList = EOTCheckBoxTree.convertResult(result.getResultList());
				// If nothing was chosen, the stored name and id stay unchanged.
				if (resultList.size() == 0) {return;}
				CompanyManageRange manage = (CompanyManageRange) resultList.get(0);
				this.setPropertyValue("busiscopename", manage.getScopename());
				this.setPropertyValue("busiscope", manage.getScopedefid());
			}
		}else if("medicinetypename".equals(pickerName)){
			// The dosage tree takes every class of type 2, with no id filter and no synthetic
			// root.
			String sql = "select model.classid as scopedefid, model.classname as scopename,model.parentclassid from PUB_GOODS_CLASS model where classtypeid = 2 ";
			@SuppressWarnings("unchecked")
			List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null,CompanyManageRange.class); 
			List<CompanyManageRange> tmpScopeList = new ArrayList<CompanyManageRange>();
			String medicinetypename = (String) this.getPropertyValue("medicinetypename");
			Long medicinetype = (Long) this.getPropertyValue("medicinetype");
			if(!ObjectHelper.isNULL(medicinetypename) && !ObjectHelper.isNULL(medicinetype)) {//如果有已选取了那就加这个
				CompanyManageRange temp = new CompanyManageRange();
				temp.setScopedefid(medicinetype);
				temp.setScopename(medicinetypename);
				tmpScopeList.add(temp);
			}
			CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null,tmpScopeList, scopeList);
			tree.setCheckBoxEnabled(enabled);
			tree.getCheckBoxTreeSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			EOTDialogResult result = new EOTDialogResult();
			EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(this.getTableForm(), tree, result);
			dialog.setTitle("设置剂型范围");
			dialog.showDialog();
			if (result.isOK()) {
				@SuppressWarnings("unchecked")
				List<CompanyManageRange> resultList = EOTCheckBoxTree.convertResult(result.getResultList());
				if (resultList.size() == 0) {return;}
				CompanyManageRange manage = (CompanyManageRange) resultList.get(0);
				this.setPropertyValue("medicinetypename", manage.getScopename());
				this.setPropertyValue("medicinetype", manage.getScopedefid());
			}
		}
        // Super runs for every picker name, including the two handled above.
        super.callCustomPickerOperation( pickerName );
	}

	private Logger logger = LoggerFactory.getLogger(GoodsModifyForm.class);

}
