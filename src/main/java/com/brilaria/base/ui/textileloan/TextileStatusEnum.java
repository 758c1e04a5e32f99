/*
 * Pairs each loan status code with the message shown for it. Codes beginning "qfc_" and "rf_" form
 * two groups of states, five and eight entries. qfc_pass and qfc_submit share the same text.
 */
package com.brilaria.base.ui.textileloan;

public enum TextileStatusEnum {
  
    loan_status_qfc_cancel("您的贷款申请已取消", "qfc_cancel"),
    loan_status_qfc_pending("您的贷款申请已提交，我们正在快马加鞭进行申请，请耐心等待!","qfc_pending"),
    loan_status_qfc_pass("您的预审已通过，点击操作手册进行后续的操作。","qfc_pass"),
    loan_status_qfc_reject("对不起，您的贷款申请未通过我们的审核，具体可联系0000-55501234进行查询","qfc_reject"),
    loan_status_qfc_submit("您的预审已通过，点击操作手册进行后续的操作。","qfc_submit"),
    loan_status_rf_pre_pending("您的预授信正在审核中","rf_pre_pending"),
    loan_status_rf_pre_pass("您的预授信已审核通过，请至瑞丰app进行“浙里贷申请” 操作手册","rf_pre_pass"),
    loan_status_rf_pre_reject("您的预授信审批失败 ，具体可联系0000-55501234","rf_pre_reject"),
    loan_status_rf_pre_expire("您的预授信已过期，请直接至瑞丰app进行重新授信。操作手册","rf_pre_expire"),
    loan_status_rf_loan_unwrite("您的贷款已审核通过，请至瑞丰app进行签约，具体可联系0000-55501234","rf_loan_unwrite"),
    loan_status_rf_loan_unloan("您已成功签订“浙里贷”贷款电子合同，即将把款项放款至您的银行卡","rf_loan_unloan"),
    loan_status_rf_loan_loan("恭喜您，您的贷款已审批通过，现已将10万元成功放款至您的瑞丰银行卡","rf_loan_loan"),
    loan_status_rf_loan_finish("恭喜老板，上一笔贷款已成功还款，现您可继续申请！","rf_loan_finish");
   
    
    /**
     * The message text shown to the user for this state.
     */
    private String title;
    /**
     * The lowercase code that names this state, such as "rf_pre_pass".
     */
    private String status;

    
    private TextileStatusEnum(String title, String status) {
        this.title = title;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }
}
