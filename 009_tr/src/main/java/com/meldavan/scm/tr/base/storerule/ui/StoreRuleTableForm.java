/*
 * Master table for store rules. Besides standard table handling, it adds three commands, each
 * opening a dialog that edits one comma-separated set on the single selected rule: goods class,
 * pick rate or goods status. setClasSets loads the chosen and unchosen dictionary items from the
 * server and shows them in a SelectPanel inside a RuleSetDialog. On finish it merges the picks
 * back into the rule's id and name strings and marks a saved rule as modified. The class also
 * creates the detail table as its child and links that table back to itself.
 */
package com.meldavan.scm.tr.base.storerule.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.combobox.domain.SysDdlAll;
import com.meldavan.scm.pub.constant.BaseUsestatus;
import com.meldavan.scm.tr.base.storerule.domain.StoreRule;
import com.meldavan.scm.tr.base.storerule.domain.StoreRuleDtl;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 *
 * 功能说明：tr_st_storerule-货主规则 HighTableForm
 */
public class StoreRuleTableForm extends EOTTableForm implements ApplicationListener{

    public StoreRuleTableForm(HierarchicalFormModel parentFormModel,
                              String property, String formId) {
        super(parentFormModel, property, formId);

    }

    public StoreRuleTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);

    }

    public String[] getFilterCols(){ return getColumnPropertyNames(); }

    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        StoreRuleDtlTableForm dtlTableForm =  new StoreRuleDtlTableForm(dataStore, "storeRuleDtl");
        dtlTableForm.setPropertyForm(new StoreRuleDtlForm(new StoreRuleDtl(), "storeRuleDtl"));
        dtlTableForm.setParentForm(this);
        addChildForm(dtlTableForm);
        return dtlTableForm;
    }


    @Override
    protected void registerCommands() {

        // The custom commands are registered before the base ones, and doExecuteCommand routes
        // them by these exact ids.
        addCommand("setGoodsClass");
        addCommand("setPickRate");
        addCommand("setGoodsStatus");

        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        // A custom id opens the set dialog first. The super call still runs for every id,
        // including these three.
        if ("setGoodsClass".equals(commandId)) {
            setClasSets("setGoodsClass");
        }else if( "setPickRate".equals(commandId)){
            setClasSets("setPickRate");
        }else if( "setGoodsStatus".equals(commandId)){
            setClasSets("setGoodsStatus");
        }
        super.doExecuteCommand(commandId);
    }

    private void setClasSets( final String type) {
        // Nothing happens when the table is empty or the selection is not exactly one rule, so no
        // dialog opens in those cases.
        List<StoreRule> dataStoreList = getFinalEventList();
        if( dataStoreList == null || dataStoreList.size() < 1 )
        {
            return;
        }

        List<StoreRule> selectlist = getSelectDataList();
        if (selectlist == null || selectlist.size() != 1) {
            return;

        }
        final StoreRule storeRule = selectlist.get(0);

        List<SysDdlAll> selectList = new ArrayList<SysDdlAll>();
        List<SysDdlAll> unSelectList = new ArrayList<SysDdlAll>();




        // Each type reads one id set and queries the server twice with the same keyword. notIn
        // false returns the items already in the set, and true returns the rest.
        if ("setGoodsClass".equals(type)) {
            selectList = findSysDdlAll("BMS_GOODS_CLASS", storeRule.getClass_idset(), false);
            unSelectList = findSysDdlAll("BMS_GOODS_CLASS", storeRule.getClass_idset(), true);
        }else if( "setPickRate".equals(type)){
            selectList = findSysDdlAll("BMS_PICKRATE", storeRule.getPickrate_idset(), false);
            unSelectList = findSysDdlAll("BMS_PICKRATE", storeRule.getPickrate_idset(), true);
        }else if( "setGoodsStatus".equals(type)){
            selectList = findSysDdlAll("BMS_GOODS_STATUS_USEFLAG", storeRule.getGoodsstatus_idset(), false);
            unSelectList = findSysDdlAll("BMS_GOODS_STATUS_USEFLAG", storeRule.getGoodsstatus_idset(), true);
        }



        // Both lists given to the panel are non-null, because findSysDdlAll returns an empty list
        // rather than null.
        final SelectPanel selectPanel = new SelectPanel(new Dimension(200, 300));
        selectPanel.setUnSelectDataList(unSelectList);
        selectPanel.setSelectDataList(selectList);

        final JPanel contral = selectPanel.getContral();

        // A new dialog is built on each call. onFinish edits the selected rule in place and always
        // returns true.
        final RuleSetDialog dialog = new RuleSetDialog() {
            @Override
            protected boolean onFinish() {
                DefaultListModel selectModel = selectPanel.getSelectModel();
                DefaultListModel unSelectModel = selectPanel.getUnSelectModel();
                List<String> tmpddlidList = new ArrayList<String>();
                List<String> tmpddlnameList = new ArrayList<String>();


                //找出原来的值作为baseList
                String classSetIds = "";
                String classSetNames = "";

                // The current id and name strings form the base, so items the server returned in
                // neither list stay as they were.
                if ("setGoodsClass".equals(type)) {
                    classSetIds = storeRule.getClass_idset();
                    classSetNames = storeRule.getClass_sets();
                }else if( "setPickRate".equals(type)){
                    classSetIds = storeRule.getPickrate_idset();
                    classSetNames = storeRule.getPickrate_sets();
                }else if( "setGoodsStatus".equals(type)){
                    classSetIds = storeRule.getGoodsstatus_idset();
                    classSetNames = storeRule.getGoodsstatus_sets();
                }




                // Names are split only when ids are non-empty. Both strings are split on commas
                // into separate lists.
                if (classSetIds != null && !classSetIds.equals("")) {
                    String[] splitclassSetNames = classSetNames.split(",");
                    for (String classSetName : splitclassSetNames) {
                        tmpddlnameList.add(classSetName);
                    }
                    String[] splitclassSetIds = classSetIds.split(",");
                    for (String classSetId : splitclassSetIds) {
                        tmpddlidList.add(classSetId);
                    }
                }

                //未选择去除
                for (int i = 0; i < unSelectModel.getSize(); i++) {
                    SysDdlAll sysDdlAll = (SysDdlAll) unSelectModel.get(i);
                    String ddlid = sysDdlAll.getDdlid().toString();
                    String ddlname = sysDdlAll.getDdlname();
                    if (tmpddlidList.contains(ddlid)) {
                        tmpddlidList.remove(ddlid);
                    }
                    if (tmpddlnameList.contains(ddlname)) {
                        tmpddlnameList.remove(ddlname);
                    }
                }
                //重新设置选择
                for (int i = 0; i < selectModel.getSize(); i++) {
                    SysDdlAll sysDdlAll = (SysDdlAll) selectModel.get(i);
                    String ddlid = sysDdlAll.getDdlid().toString();
                    String ddlname = sysDdlAll.getDdlname();
                    // A name is added only together with a new id, and removals above match ids by
                    // id and names by name. Example: base ids 1,2,3 with names A,B,C, where
                    // unselected holds 2/B and selected holds 1, 3 and 4/D. Removal leaves 1,3 and
                    // A,C. This loop then adds only 4 and D, since 1 and 3 are already present,
                    // giving 1,3,4 and A,C,D.
                    if (!tmpddlidList.contains(ddlid)) {
                        tmpddlidList.add(ddlid);
                        tmpddlnameList.add(ddlname);
                    }

                }

                String newclassSetIds = "";
                String newclassSetNames = "";

                // Items are joined with commas and no trailing separator. An empty list leaves the
                // string empty.
                for( int i = 0; i < tmpddlidList.size(); i ++ ){
                    String ddlid = tmpddlidList.get(i);
                    if( i == 0 ){
                        newclassSetIds = ddlid;
                    }else{
                        newclassSetIds = newclassSetIds+ "," + ddlid;
                    }
                }

                for( int i = 0; i < tmpddlnameList.size(); i ++ ){
                    String ddlname = tmpddlnameList.get(i);
                    if( i == 0 ){
                        newclassSetNames = ddlname;
                    }else{
                        newclassSetNames = newclassSetNames+ "," + ddlname;
                    }
                }

                // The result is written back to the same pair of fields that this type read from.
                if ("setGoodsClass".equals(type)) {
                    storeRule.setClass_idset(newclassSetIds);
                    storeRule.setClass_sets(newclassSetNames);
                }else if( "setPickRate".equals(type)){
                    storeRule.setPickrate_idset(newclassSetIds);
                    storeRule.setPickrate_sets(newclassSetNames);
                }else if( "setGoodsStatus".equals(type)){
                    storeRule.setGoodsstatus_idset(newclassSetIds);
                    storeRule.setGoodsstatus_sets(newclassSetNames);
                }

                // Any difference between the old and new id strings counts as a change, including
                // a null original becoming an empty string. Name strings are not compared.
                if ((classSetIds != null  && !classSetIds.equals(newclassSetIds)) || (newclassSetIds != null  && !newclassSetIds.equals(classSetIds))) {
                    // 原主档状态如为“已保存”，变更为“已修改”
                    if (storeRule.getDbStatus() == EOTConstant.DBSTATUS_SAVED.intValue()) {
                        storeRule.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
                    }
                }

                return true;
            }

            @Override
            protected JComponent createTitledDialogContentPane() {
                return contral;
            }
        };
        dialog.setTitle("设置");
        dialog.setTitlePaneTitle("设置");
        dialog.showDialog();
    }


    @Override
    public EOTEntity beforeNew() {
        StoreRule storeRule = new StoreRule();
        // A new rule starts with TEMPORARY usestatus and new eotstatus.
        storeRule.setUsestatus(BaseUsestatus.TEMPORARY);
        storeRule.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return storeRule;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new StoreRuleForm(new StoreRule(), "storeRule");
    }


    private List<SysDdlAll> findSysDdlAll( String keyword, String ddlids, boolean notIn){

        List<SysDdlAll> sysDdlAlls = null;
        // A null set is sent as "-3", so the request always carries a ddlids value.
        if( ddlids == null )
        {
            ddlids= "-3";
        }

        Courier reqCourier = new Courier();
        reqCourier.addObject("keyword", keyword);
        reqCourier.addObject("ddlids", ddlids);
        reqCourier.addObject("notIn", notIn);
        EOTReqHelper reqHelper = new EOTReqHelper();

        // The request goes to the eotserver target storeRule_findSysDdlAll, and the items are read
        // from the sysDdlAlls entry of the response map.
        Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "storeRule_findSysDdlAll");
        Map<String,Object> paramMap = respCourier.getParamMap();
        if (paramMap != null){
            sysDdlAlls = (List<SysDdlAll>)paramMap.get("sysDdlAlls");
        }

        // A missing map, a missing entry or an empty list all yield a new empty list, never null.
        if (sysDdlAlls != null && sysDdlAlls.size() > 0){
            return sysDdlAlls;
        }else {
            return  new ArrayList<SysDdlAll>();
        }

    }


    private Logger logger = LoggerFactory.getLogger(StoreRuleTableForm.class);

    @Override
    public boolean isMybatisQuery() {
        return true;
    }




}
