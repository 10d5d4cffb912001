/*
 * Process-wide holder for the home page's income and transaction figures, reached only through
 * getInstance because the constructor is private. The first getInstance call creates the object
 * and every later call returns that same object, so any screen that calls a getter sees what the
 * last setter wrote. All eight values are strings and are stored exactly as they were set.
 */
package com.zentetec.app.way.model.bean;

/**
 * Takings (income) and deal counts (transactions) of today, yesterday, this week and this month
 * for the home page. One shared instance: each refresh overwrites its fields.
 */
public class IncomeBean {

    /**
     * Null until the first getInstance call; nothing resets it, so the figures last as long as the
     * class stays loaded.
     */
    private static IncomeBean instance;

    private String income_today;
    private String transactions_today;
    private String income_yesterday;
    private String transactions_yesterday;
    private String income_week;
    private String transactions_week;
    private String income_month;
    private String transactions_month;

    private IncomeBean() {
    }

    /**
     * synchronized makes the null check and the creation a single step, so two threads cannot each
     * create an instance; the getters and setters take no lock.
     */
    public static synchronized IncomeBean getInstance() {
        if (instance == null) {
            instance = new IncomeBean();
        }
        return instance;
    }

    public String getIncome_today() {
        return income_today;
    }

    public void setIncome_today(String income_today) {
        this.income_today = income_today;
    }

    public String getTransactions_today() {
        return transactions_today;
    }

    public void setTransactions_today(String transactions_today) {
        this.transactions_today = transactions_today;
    }

    public String getIncome_yesterday() {
        return income_yesterday;
    }

    public void setIncome_yesterday(String income_yesterday) {
        this.income_yesterday = income_yesterday;
    }

    public String getTransactions_yesterday() {
        return transactions_yesterday;
    }

    public void setTransactions_yesterday(String transactions_yesterday) {
        this.transactions_yesterday = transactions_yesterday;
    }

    public String getIncome_week() {
        return income_week;
    }

    public void setIncome_week(String income_week) {
        this.income_week = income_week;
    }

    public String getTransactions_week() {
        return transactions_week;
    }

    public void setTransactions_week(String transactions_week) {
        this.transactions_week = transactions_week;
    }

    public String getIncome_month() {
        return income_month;
    }

    public void setIncome_month(String income_month) {
        this.income_month = income_month;
    }

    public String getTransactions_month() {
        return transactions_month;
    }

    public void setTransactions_month(String transactions_month) {
        this.transactions_month = transactions_month;
    }
}
