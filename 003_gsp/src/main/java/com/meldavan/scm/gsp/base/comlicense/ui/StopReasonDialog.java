/*
 * Shows a modal dialog with one check box per row of a two-column table of ID and name, laid out
 * in a grid above confirm and cancel buttons. The constructor builds, sizes and centres the
 * window, and the caller then shows it. Because the dialog is modal, setVisible(true) blocks until
 * a button disposes it. Confirm stores the ID of the first checked box in resultReason, while
 * cancel or closing the window leaves it as the empty string.
 */
package com.meldavan.scm.gsp.base.comlicense.ui;

import java.awt.BorderLayout;
import java.awt.CheckboxGroup;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class StopReasonDialog extends JDialog {

	private static final long serialVersionUID = 1L;
    
    /**
     * The caller reads this after the dialog closes. It holds the chosen box's ID, or stays empty
     * when nothing was checked, on cancel and on window close.
     */
    public String resultReason = "";
    /**
     * 表格数组，形如：
     * {ID,种类}
     */
	String[][] classes = null;
    
	//该窗体本身
	JDialog dialog = this;
	//存储复选框控件的数组
	JCheckBox[] chkarray;
	
	int flag;
	
	//主构造函数，须有一个类别表，不能为空！
	public StopReasonDialog(String[][] classes) {
		// init must run before pack so that pack sizes the window to the check boxes and buttons.
		// pack must run before setCenter so the preferred size used for centring is already known.
		this.classes = classes;
		init();
		pack();
		setCenter();
		setTitle("停用原因");
	}
	
    //主要显示用
	private void init(){
		//设置窗口模态
        setModal(true);
        
        JPanel pnlbase =(JPanel)getContentPane();

        //panel 定义开始
        JPanel pnlmain = new JPanel();
        BorderLayout borderlayer = new BorderLayout();
        pnlbase.setLayout(borderlayer);
        pnlbase.add(pnlmain);
		
			//根据类别数量设置主页面上部的panel显示方式
			try {
				
				//控件行数
				int displayrows = classes.length;
				//控件列数
				int col = 3;
				
				// Up to three reasons go in a single column, so 2 reasons give a 2 by 1 grid. More
				// reasons are spread over three columns with the row count rounded up, so 10
				// reasons give 10 / 3 + 1 = 4 rows by 3 columns.
				if(displayrows > col){
					if(displayrows % 3 == 0){
						//判断如果能整除3，那么行数就等于 类别数量 除以 3
						displayrows = displayrows / 3;
					}else{
						//否则行数就等于 类别数量 除以 3 加 1
						displayrows = displayrows / 3 + 1;
					}
				}else{
					col = 1;
				}
				
				
		        chkarray = new JCheckBox[classes.length];
		        
		        CheckboxGroup chkgroup = new CheckboxGroup();
		        
		        JPanel pnlgridlayout = null;
		        
		        	pnlgridlayout = new JPanel();
		        	GridLayout gridlayer =new GridLayout(displayrows,col);
		        
		        pnlgridlayout.setLayout(gridlayer);
				for (int i = 0; i < classes.length; i++) {
					
					String index = classes[i][0];
					String name = classes[i][1];
					
					chkarray[i] = new JCheckBox(name);
					// The ID is kept as the component name, and getresult later returns it as the
					// result.
					chkarray[i].setName(index);
					pnlgridlayout.add(chkarray[i]);
				}
				
				//装载控件用的panel格线摆法
				pnlmain.add(pnlgridlayout);
				
			} catch (Exception e1) {
				// A failure while building the grid, such as a null table or a row with fewer than
				// two entries, is only printed. The dialog still opens with its buttons.
				e1.printStackTrace();
			}
			
			JPanel pnlbtn = new JPanel();
			JButton btnsuer = new JButton("确定");
			JButton btncancel = new JButton("取消");
			
			//对两个按钮进行事件检测
			MyActionListener myactionlistener = new MyActionListener();
			
			btnsuer.addActionListener(myactionlistener);
			btncancel.addActionListener(myactionlistener);
			
			// The listener tells the two buttons apart by these command strings, not by the button
			// objects.
			btnsuer.setActionCommand("sure");
			btncancel.setActionCommand("cancel");
			
			pnlbtn.add(btnsuer);
			pnlbtn.add(btncancel);

			//全局panel格线摆法定义
			//布局设置
			pnlbase.add(pnlmain, BorderLayout.CENTER);
			pnlbase.add(pnlbtn, BorderLayout.SOUTH);

			
	}

    //返回第一个被选中的复选框的ID，没有选中时返回空串
    private String getresult(){
        //迭代每一个复选框，查看被选中的内容并返回
    	for (int j = 0; j < chkarray.length; j++) {
    		// The boxes are not grouped, so several may be checked at once. Only the first checked
    		// box in table order counts.
    		if (chkarray[j].isSelected()) {
    			String sr = chkarray[j].getName();
    			return sr;
    		}
    	}

		return "";

    }


    //将窗口显示在屏幕中央
    public void setCenter() {
        Toolkit kit = Toolkit.getDefaultToolkit();
        /* 计算屏幕宽度与高度 */
        Dimension screensize = kit.getScreenSize();
        double screenwidth = screensize.getWidth();
        double screenheight = screensize.getHeight();
        /* 取得窗口大小 */
        Dimension winsize = getPreferredSize();

        // This is half the spare screen space on each side. For a 1920 by 1080 screen and a 300 by
        // 200 window it gives the location (810, 440).
        double centerwidth = (screenwidth - winsize.getWidth()) / 2;
        double centerheight = (screenheight - winsize.getHeight()) / 2;
        setLocation((int)centerwidth,(int)centerheight);
    }
    
    class MyActionListener implements ActionListener{
       
        public void actionPerformed(ActionEvent e) {
        	String command = e.getActionCommand();
        	
        	// The result is read before the dialog is disposed, then stored in resultReason for
        	// the caller.
        	if(command.equals("sure")){
        		//返回
        		String result = getresult();
        		
        		dialog.dispose();
        		
        		if(result.length()>0){
        			
        		}
        		resultReason = result;
        		
        		
        	}else if(command.equals("cancel")){        		
        		//放弃选择
        			dialog.dispose();
        		
        		
        	}
        	
        }
    }
    
    
    /**
     * Demo: 10 rows with IDs "0" to "9" produce the 4 by 3 grid described above.
     */
    public static void main(String[] args){
        int row =10;
        	String[][] classes=new String[row][2];
            for(int i=0;i<row;i++){
                classes[i][0]= i+"";
                classes[i][1]= "测试" + (50 * i);
            }
        StopReasonDialog setRangeDialog = new StopReasonDialog(classes);
        setRangeDialog.setVisible(true);
        
    }

}
