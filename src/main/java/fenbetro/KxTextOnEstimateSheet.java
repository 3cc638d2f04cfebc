package fenbetro;

/**
 * 見積書に載せるテキスト
 */
public class KxTextOnEstimateSheet extends KxBaseModule {
}
