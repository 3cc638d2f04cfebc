package model.parts;

/**
 * The top-level parts of a 3D model.
 */
public class TopLevelParts {
}
