/*
 * Query form for SysInitialize search criteria, identified by the given model id; it returns an
 * empty separator array, so its fields are not split into sections.
 */
package com.meldavan.scm.sysinitconf.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

    public class SysInitializeQueryForm extends EOTQueryForm {
        private static final long serialVersionUID = 1L;

        public SysInitializeQueryForm(EOTEntity queryList,String modelid) {
            super(queryList,modelid);
            this.setId(modelid);
        }

        @Override
        public String[] getFormSeparators() {

            return new String[]{  };
        }

    }
