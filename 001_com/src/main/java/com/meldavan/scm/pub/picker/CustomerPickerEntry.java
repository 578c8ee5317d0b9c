/*
 * MyBatis-backed picker over EntryCustomer rows, queried through selectEntryCustomerByExample.
 * Customer fields are reached through the nested customer path, alongside the row's own
 * hascontact, dotwovote and backmoneydays columns. appendExtraWheres restricts rows to the current
 * user's entry, and getPropertyMappedMap points the plain customopcode property at its nested
 * path.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择核算帐套下的客户
 *
 */
public class CustomerPickerEntry extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
        builder.add("customer.customopcode");
        builder.add("customer.customname");
        builder.add("customer.customid");
        return builder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new EntryCustomer();
    }

    @Override
    public String[] showColumns() {
        return new String[]{"customer.customid", "customer.customname", "customer.customno", "customer.corpcode", "customer.usestatus", "customer.forMoney.fmopcode", "customer.forMoney.fmname", "customer.initflag", "customer.gspcategoryid", "customer.forMoney.fmrate", "customer.forMoney.fmid", "customer.gspflag","customer.customopcode",
            "hascontact","dotwovote","backmoneydays"};
    }

    @Override
    public String title() {
        return "选择核算账套客户";
    }

    @Override
    public Class entityClass() {
        return EntryCustomer.class;
    }

    @Override
    public boolean autoSelect() {
        return true;
    }

    @Override
    public Map getPropertyMappedMap() {
        // Builds a fresh map instead of extending super.getPropertyMappedMap(), so any mapping the
        // superclass would supply is dropped here, unlike in CustomSalerPicker and DeptPicker.
        Map<String,String> map = new HashMap<String,String>();
        map.put("customopcode", "customer.customopcode");//把数据库的属性和picker 里的属性做一个匹配的转换
        return map;
    }

    @Override
    public Integer getColumnMaxWidth(String colName) {
        // colName must be non-null because equals is called on it. Every other column keeps the
        // width from the superclass.
        if (colName.equals("customer.customname")) {//调整客户名称列的最大显示宽度，全名显示
            return 260;
        }
        return super.getColumnMaxWidth(colName);
    }

    @Override
    public String queryRequestName() {
        return "selectEntryCustomerByExample";
    }

    @Override
    public  Long getVersion(){
        return 1L;
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        List<HighQuery> querylist = super.appendExtraWheres();
        //追加条件
        HighQuery query = new HighQuery();
        // Compares entry.entryid with the current entry id as a Long. The id is read anew each
        // time the conditions are built, so switching entries changes the result on the next
        // query.
        query.setProperties("entry.entryid");
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        query.setValue1(entryid);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        
        query = new HighQuery();
        // The clause 1=1 is always true, so this second condition narrows nothing. Its class type
        // is Long, where CustomerPicker uses String for its sql_wheres clause.
        String  wheres = "1=1";
        query.setProperties("sql_wheres");
        query.setValue1(wheres);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        
        return querylist;
    }

   
}
