/*
 * Lets the user split a required amount, needmoney, across SuProSetConfirm rows loaded by
 * selectSuProSetConfirm, one row per settlement type. Choosing a row runs checkCanSelect, which
 * works out an upper bound from needmoney minus what other types already hold, asks for an amount
 * in a dialog and stores it on the row. changeSelectData then removes earlier selected rows of the
 * same settletype and marks the row selected. deleteSelectData clears money and the flag on every
 * row of that type, selected rows are drawn green, and the money and premoney columns are summed.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.alee.laf.label.WebLabel;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetConfirm;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

/**
 * 供应商结算单选择带有默认值
 */
public class SuProSetConfirmPicker extends MybatisPicker {

    /**
     * A flag reachable only through its getter and setter; it stays null until setResult is
     * called.
     */
    private Boolean result;
    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    private static final long serialVersionUID = 1L;

    /**
     * The total still to settle. checkCanSelect subtracts from it, so it must be set through the
     * one-argument constructor or setNeedmoney before any row is chosen.
     */
    private BigDecimal needmoney;

    public SuProSetConfirmPicker() {
        super();
    }

    public SuProSetConfirmPicker(BigDecimal needmoney) {
        super();
        this.needmoney = needmoney;
    }

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
        return builder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new SuProSetConfirm();
    }

    @Override
    public String[] showColumns() {

        return new String[] {"settletype","premoney","money"};
    }

    @Override
    public String title() {
        return "结算";
    }

    @Override
    public Class entityClass() {
        return SuProSetConfirm.class;
    }

    @Override
    public boolean autoReturn() {
        return true;
    }

    public BigDecimal getNeedmoney() {
        return needmoney;
    }

    public void setNeedmoney(BigDecimal needmoney) {
        this.needmoney = needmoney;
    }

    @Override
    public boolean autoSelect() {
        return true;
    }

    @Override
    public String queryRequestName() {
        return "selectSuProSetConfirm";
    }

    @Override
    public boolean isSelectAble() {
        return true;
    }

    @Override
    public Long getVersion() {
        return 1L;
    }


    @Override
    public boolean isUseSum() {
        return true;
    }

    @Override
    public Color getForeground(int row) {
        // The row is looked up in the full result list; an index past its end falls back to black
        // instead of throwing.
        EventList finalEventList = this.getPickerTable().getFinalEventList();
        if(row>=finalEventList.size()){
            return Color.black;
        }
        SuProSetConfirm suProSetConfirm = (SuProSetConfirm) finalEventList.get(row);
        if (suProSetConfirm.isSelected()) {
            return Color.green;
        }
        return Color.black;
    }

    @Override
    public Color getSelectForeground(int row) {
        // Same rule as getForeground, but the index refers to the selected list.
        EventList finalEventList = this.getPickerTable().getSelectEventList();
        if(row>=finalEventList.size()){
            return Color.black;
        }
        SuProSetConfirm suProSetConfirm = (SuProSetConfirm) finalEventList.get(row);
        if (suProSetConfirm.isSelected()) {
            return Color.green;
        }
        return Color.black;
    }

    @Override
    public void afterQuery(List<EOTEntity> finalEventList) {

        super.afterQuery(finalEventList);




    }

    @Override
    public EOTEntity changeSelectData(EOTEntity selectData, EventList eventList, EventList selectedList) {
        SuProSetConfirm suProSetConfirm = (SuProSetConfirm) selectData;
        String settletype = suProSetConfirm.getSettletype();
        // Any already-selected row with the same settletype is removed, so the new choice replaces
        // it. The chosen row's settletype must be non-null because equals is called on it.
        for (int i = 0; i < selectedList.size(); i++) {
            SuProSetConfirm temp = (SuProSetConfirm) selectedList.get(i);
            if(settletype.equals(temp.getSettletype())){
                selectedList.remove(i);
            }
        }
        // A zero amount unselects the row and returns null without calling the base. getMoney must
        // be non-null here because compareTo is called on it.
        if(suProSetConfirm.getMoney().compareTo(BigDecimal.ZERO)==0){
            suProSetConfirm.setSelected(false);
            return null;
        }
        suProSetConfirm.setSelected(true);
        return super.changeSelectData(selectData, eventList, selectedList);
    }


    @Override
    public SelectCheckResult deleteSelectData(EOTEntity selectData, EventList finalEventList, List selectDataList) {
        SuProSetConfirm suProSetConfirm = (SuProSetConfirm) selectData;
        String settletype = suProSetConfirm.getSettletype();
        // Every row of the removed settletype in the full list loses its money and flag, so the
        // check at the end of checkCanSelect no longer finds an old amount on it.
        for (int i = 0; i < finalEventList.size(); i++) {
            SuProSetConfirm setconfirm = (SuProSetConfirm) finalEventList.get(i);
            if(setconfirm.getSettletype().equals(settletype)){
                setconfirm.setMoney(null);
                setconfirm.setSelected(false);
            }
        }

        return super.deleteSelectData(selectData, finalEventList, selectDataList);
    }
    @Override
    public SelectCheckResult checkCanSelect(EOTEntity selectData, EventList eventList,
                                               EventList selectedList) {
        SuProSetConfirm select = (SuProSetConfirm) selectData;
        // A null selection is refused at once, with no dialog.
        if (select == null) {
            return new SelectCheckResult(false,selectData);
        }
        Long type = select.getType();
        BigDecimal premoney = select.getPremoney();


        //其他结算方式已选金额合计
        BigDecimal nowtotal=BigDecimal.ZERO;

        // Sums money over selected rows of other settletypes; each of those rows must carry a
        // non-null money for add to work.
        for (int i = 0; i < selectedList.size(); i++) {
            SuProSetConfirm temp= (SuProSetConfirm) selectedList.get(i);
            if(!select.getSettletype().equals(temp.getSettletype())){
                nowtotal=nowtotal.add(temp.getMoney());
            }
        }


        //还需要支付的钱
        BigDecimal needpaymoney = needmoney.subtract(nowtotal);

        BigDecimal maxMoney=BigDecimal.ZERO;
        // type must be non-null. For type 0 the cap is also limited by premoney: premoney 500
        // against 700 gives 500, and premoney 900 gives 700. Any other type is capped at 700.
        if(type.equals(0L)){
            maxMoney=premoney.compareTo(needpaymoney)>0?needpaymoney:premoney;
        }else{
            maxMoney=needpaymoney;
        }

        // The anonymous dialog class can only read a final local, so the bound is copied into max.
        final BigDecimal max=maxMoney;
        TitledPageApplicationDialog dialog=new TitledPageApplicationDialog() {
            private JFormattedTextField text;

            @Override
            protected javax.swing.JComponent createDialogContentPane() {
                JComponent control = new JPanel();
                WebLabel label = new WebLabel("结算金额");
                // The amount field uses the pattern ###,###.## and is preset to the computed
                // maximum.
                text = getComponentFactory().createNumberFormattedTextField(0,"###,###.##");
                text.setValue(max);

                control.add(label);
                control.add(text);
                control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
                return control;
            }

            @Override
            protected boolean onFinish() {
                // The field value goes through its text form and a double before becoming a
                // BigDecimal.
                BigDecimal value = BigDecimal.valueOf(Double.valueOf(text.getValue().toString()));
                // A positive max accepts 0 < value <= max, so with max 500 the values 500 and 0.01
                // pass but 0 and 500.01 do not. A negative max accepts max <= value < 0. A max of
                // zero matches neither branch, so every entry is refused.
                if (max.compareTo(BigDecimal.ZERO)>0){
                    if(value.compareTo(BigDecimal.ZERO)>0 && value.compareTo(max)<=0){
                        select.setMoney(value);
                        return true;
                    }
                }else if (max.compareTo(BigDecimal.ZERO)<0){
                    if (value.compareTo(BigDecimal.ZERO)<0 && value.compareTo(max)>=0){
                        select.setMoney(value);
                        return true;
                    }
                }

                // For any rejected value this message is shown and onFinish returns false.
                SuProSetConfirmPicker.this.showMessage("提示", "金额范围0~"+max+"之间，请重新输入！");

                return false;
            }

            @Override
            protected String getTitle() {
                return "结算金额";
            }
        };
        dialog.setParentComponent(getDialog());
        dialog.showDialog();

        // The result depends only on whether the row carries a money value once showDialog
        // returns. If onFinish never stores a value, any amount already on the row is what gets
        // checked.
        BigDecimal money = select.getMoney();
        if(money!=null){
            SelectCheckResult result = new SelectCheckResult(true, selectData);
            return result;
        }
        SelectCheckResult result = new SelectCheckResult(false, selectData);
        return result;
    }
    @Override
    public Vector<String> getSumColumns() {
        // Lists the two columns to total, used alongside isUseSum returning true.
        Vector<String> columns = new Vector<String>();
        columns.add("money");
        columns.add("premoney");
        return columns;
    }

}
