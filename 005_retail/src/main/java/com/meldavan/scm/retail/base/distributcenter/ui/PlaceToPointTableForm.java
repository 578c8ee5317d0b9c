package com.meldavan.scm.retail.base.distributcenter.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.picker.PlacepointDtlPicker;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.distributcenter.domain.PlaceToPoint;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * Detail table of the place points linked to the distribution center selected in the parent table.
 * New links come from a place point picker, not a blank form. maybeCreateNewObject reads the
 * parent's selection and limits the picker to place points not yet linked to that center. Each
 * picked PlacepointDtl becomes a PlaceToPoint that carries the place point, the center and both
 * their ids. Rows are matched to the parent through placecenterid, and this table hides its own
 * save and query commands.
 */
public class PlaceToPointTableForm extends EOTTableForm implements ApplicationListener {

    public PlaceToPointTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public PlaceToPointTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every column property the table shows is offered for filtering.
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
        EventList masterList) {
        new EOTDataStore();

        return null;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // The save and query command ids are added to the hidden set on every call, before the
        // inherited list is returned.
        this.addUnVisibleCommand(this.getSaveCommandId());
        this.addUnVisibleCommand(this.getQueryCommandId());
        return super.getUnVisibleCommand();
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        PlaceToPoint placeToPoint = new PlaceToPoint();
        // Reads the parent's current selection, so a center row is expected to be selected. The id
        // is copied alongside the object so placecenterid is set directly.
        DistributCenter distributCenter = (DistributCenter) this.getParentForm().getSelectData();
        placeToPoint.setDistributCenter(distributCenter);
        placeToPoint.setPlacecenterid(distributCenter.getPlacecenterid());
        placeToPoint.setUsestatus(Long.valueOf(1));
        placeToPoint.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return placeToPoint;
    }

    public EOTForm getPropertyForm() {
        return new PlaceToPointForm(new PlaceToPoint(), "placeToPoint");
    }

    /**
     * Names the property that matches detail rows to the master row; it is the same placecenterid
     * that new rows are given.
     */
    public String getParentRelateName() {
        return "placecenterid";
    }

    protected void maybeCreateNewObject() {
        DistributCenter distributCenter = (DistributCenter) this.getParentForm().getSelectData();
        // With nothing selected in the parent, a message is shown and the picker never opens.
        if (distributCenter == null) {
            this.showMessage("提示", "请选择总单");
            return;
        }
        Long placecenterid = distributCenter.getPlacecenterid();
        List<HighQuery> querylist = new ArrayList<HighQuery>();
        PlacepointDtlPicker picker = new PlacepointDtlPicker();
        // querylist carries one raw SQL condition, which the picker adds to its own filtering
        // before it is shown.
        HighQuery query = new HighQuery();
        query = new HighQuery();
        // offer only place points not yet linked to this center
        query.setProperties("sql_wheres");
        // For a center with placecenterid 7, the condition ends in g.placecenterid=7), excluding
        // every place point already linked to center 7.
        query.setValue1(
            "{alias}.placepointid not in (select placepointid from GPCS_PLACECENTER_TO_POINT g where g.placecenterid="
                + placecenterid + ")");
        query.setSelect(true);
        querylist.add(query);
        picker.appendExtraWheres(querylist);
        picker.showView();
        // The result is read right after showView. A null list means nothing came back, and no row
        // is created.
        List reultList = picker.getReultList();
        if (reultList == null) {
            return;
        }
        for (int i = 0; i < reultList.size(); i++) {
            // Each picked item is cast to PlacepointDtl. A new link row receives that place point
            // and its placepointid plus the parent center and its placecenterid, and is then
            // passed to handleNewObject.
            PlacepointDtl placepointDtl = (PlacepointDtl) reultList.get(i);
            PlaceToPoint placeToPoint = new PlaceToPoint();
            placeToPoint.setPlacepointDtl(placepointDtl);
            placeToPoint.setPlacepointid(placepointDtl.getPlacepointid());
            placeToPoint.setDistributCenter(distributCenter);
            placeToPoint.setPlacecenterid(distributCenter.getPlacecenterid());
            this.getDataStore().clear();
            this.getDataStore().add(placeToPoint);
            this.handleNewObject(placeToPoint);
        }
    }

    private Logger logger = LoggerFactory.getLogger(PlaceToPointTableForm.class);

    public boolean isMybatisQuery() {
        return true;
    }
}
