package model.entity;

/**
 * Settings that control how a model is turned into 2D shapes.
 */
public class ModelCtrlInfo {
}
