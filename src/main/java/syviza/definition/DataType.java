package syviza.definition;

// The kinds of data a market-data server sends.
public enum DataType
{
    BALANCE, TOTAL, HISTORY, ORDERS, POSITIONS, QUOTES, ALERTS, STATUS
}
